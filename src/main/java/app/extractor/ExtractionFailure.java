package app.extractor;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.internal.ads.ExtractionTask;

import java.io.InputStream;

/**
 * Holds one chunk of a pack to extract. The pack name and session id go to the superclass, and
 * everything else is kept as public final fields.
 */
public final class ExtractionFailure extends ExtractionTask {
    public final int sourceId;
    public final long offset;
    public final int flags;
    public final long length;
    public final int version;
    public final String label;
    public final long timestamp;
    public final InputStream stream;

    public ExtractionFailure(int sessionId, String packName, int sourceId, long offset, int flags, long length, int version, String label, long timestamp, ParcelFileDescriptor.AutoCloseInputStream stream) {
        super(packName, sessionId);
        this.sourceId = sourceId;
        this.offset = offset;
        this.flags = flags;
        this.length = length;
        this.version = version;
        this.label = label;
        this.timestamp = timestamp;
        // The stream is an AutoCloseInputStream, so closing it also closes its
        // ParcelFileDescriptor.
        this.stream = stream;
    }
}
