/*
 * Extraction step for a merge: session and pack, plus index, timestamp, file name and count.
 * LockedCall takes the count from the bundle's n entry, narrowed to int.
 */
package assetpacks;

import com.google.android.gms.internal.ads.ExtractionTask;

public final class MergeTask extends ExtractionTask {
    public final int index;
    public final long timestamp;
    public final String file;
    public final int count;

    public MergeTask(int sessionId, String packName, int index, long timestamp, String file, int count) {
        super(packName, sessionId);
        this.index = index;
        this.timestamp = timestamp;
        this.file = file;
        this.count = count;
    }
}
