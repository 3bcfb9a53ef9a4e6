package com.google.android.gms.internal.ads;

/** An extraction task: its pack name and session id. */
public class u91 {
    public final Object ʻ;
    public final int ʺ;

    public u91(Object ʻ, int ʺ) {
        this.ʻ = ʻ;
        this.ʺ = ʺ;
    }
}
