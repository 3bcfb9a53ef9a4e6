package app.extractor;

import com.google.android.gms.internal.ads.u91;

/**
 * PackPromoter uses sourceIndex and targetIndex with packTime to find the pack's old and new
 * directories.
 */
public final class PackHeader extends u91 {
    public final long packTime;
    public final int sourceIndex;
    public final int targetIndex;

    public PackHeader(int code, String id, int sourceIndex, int targetIndex, long packTime) {
        super(id, code);
        this.sourceIndex = sourceIndex;
        this.targetIndex = targetIndex;
        this.packTime = packTime;
    }
}
