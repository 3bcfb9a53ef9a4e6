// Stand-in for Google Mobile Ads internal xi0: an ad preload result.
package com.google.android.gms.internal.ads;

public final class xi0 {
    private final String error;
    private final int status;

    public xi0(String e, int s) { error = e; status = s; }
    public String ʻ() { return error; }
    public int ʼ() { return status; }
}
