/*
 * Extraction step for a patch: session and pack, plus index, timestamp, file name and an input
 * stream. LockedCall builds the stream from the bundle's fd entry, and the stream is null when no
 * descriptor was sent.
 */
package assetpacks;

import com.google.android.gms.internal.ads.ExtractionTask;

import java.io.InputStream;

public final class PatchTask extends ExtractionTask {
    public final int index;
    public final long timestamp;
    public final String file;
    public final InputStream stream;

    public PatchTask(int sessionId, String packName, int index, long timestamp, String file, InputStream stream) {
        super(packName, sessionId);
        this.index = index;
        this.timestamp = timestamp;
        this.file = file;
        this.stream = stream;
    }
}
