/*
 * Extraction step for a length check. LockedCall fills offset from the bundle's n entry and length
 * from its size entry, both kept as longs with no narrowing. ExtractorTest sends n 7 with size 4,
 * and Example sends size 5.
 */
package assetpacks;

import com.google.android.gms.internal.ads.ExtractionTask;

/** Checks that file is length bytes long; offset is the progress reported with it. */
public final class VerifyTask extends ExtractionTask {
    public final int index;
    public final long timestamp;
    public final String file;
    public final long offset;
    public final long length;

    public VerifyTask(int sessionId, String packName, int index, long timestamp, String file, long offset, long length) {
        super(packName, sessionId);
        this.index = index;
        this.timestamp = timestamp;
        this.file = file;
        this.offset = offset;
        this.length = length;
    }
}
