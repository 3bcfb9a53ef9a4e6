/*
 * Extraction step for one slice of a file. LockedCall takes the slice number from the bundle's n
 * entry, narrowed to int. The stream comes from the fd entry and is null when no descriptor was
 * sent.
 */
package assetpacks;

import com.google.android.gms.internal.ads.ExtractionTask;

import java.io.InputStream;

public final class SliceTask extends ExtractionTask {
    public final int index;
    public final long timestamp;
    public final String file;
    public final int slice;
    public final InputStream stream;

    public SliceTask(int sessionId, String packName, int index, long timestamp, String file, int slice, InputStream stream) {
        super(packName, sessionId);
        this.index = index;
        this.timestamp = timestamp;
        this.file = file;
        this.slice = slice;
        this.stream = stream;
    }
}
