// Stand-in for Google Mobile Ads internal dr0: an instance pool.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public final class dr0 {
    private final ArrayDeque<Object> pool = new ArrayDeque<>();
    private final int max;

    public dr0(int max, int unused) {
        this.max = max;
    }

    public final synchronized Object ʼ() {
        return pool.poll();
    }

    public final synchronized void release(Object instance) {
        if (pool.size() < max) {
            pool.push(instance);
        }
    }
}
