package assetpacks;

import com.google.android.gms.internal.ads.u91;

import java.io.InputStream;

public final class PatchTask extends u91 {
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
