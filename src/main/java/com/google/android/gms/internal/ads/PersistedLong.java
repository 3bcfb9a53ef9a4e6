/*
 * get reads from the preferences on every call and keeps no cached copy. set commits with apply,
 * which updates the in-memory preferences at once and writes to disk in the background, so a get
 * right after set already sees the new value.
 */
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

/**
 * A long kept in SharedPreferences under a key, 0 when unset.
 */
public final class PersistedLong {
    private final SharedPreferences prefs;
    private final String key;

    public PersistedLong(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public final long get() {
        return prefs.getLong(key, 0L);
    }

    public final void set(long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
