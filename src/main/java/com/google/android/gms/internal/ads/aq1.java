package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

/**
 * A long kept in SharedPreferences under a key, 0 when unset.
 */
public final class aq1 {
    private final SharedPreferences prefs;
    private final String key;

    public aq1(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public final long ʺ_2() {
        return prefs.getLong(key, 0L);
    }

    public final void ʼ(long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
