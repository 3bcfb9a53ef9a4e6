// Stand-in for Google Mobile Ads internal xi0: an ad preload result.
package com.google.android.gms.internal.ads;

public final class xi0 {
    private final String error;
    private final int status;

    public xi0(String error, int status) {
        this.error = error;
        this.status = status;
    }

    public final String ʻ() {
        return error;
    }

    public final int ʼ() {
        return status;
    }
}
