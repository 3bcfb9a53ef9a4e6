/*
 * Describes one pack move, with the pack name and session id in the superclass, plus source and
 * target layout indexes and the pack time used to locate both.
 */
package app.extractor;

import com.google.android.gms.internal.ads.ExtractionTask;

public final class PackHeader extends ExtractionTask {
    public final long packTime;
    public final int sourceIndex;
    public final int targetIndex;

    public PackHeader(int sessionId, String packName, int sourceIndex, int targetIndex, long packTime) {
        super(packName, sessionId);
        this.sourceIndex = sourceIndex;
        this.targetIndex = targetIndex;
        this.packTime = packTime;
    }
}
