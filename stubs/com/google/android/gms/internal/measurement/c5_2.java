// Stand-in for protobuf-lite's generated message base: keeps each message class's default instance.
package com.google.android.gms.internal.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class c5_2 {
    private static final Map<Class<?>, c5_2> DEFAULTS = new ConcurrentHashMap<>();

    public static void ˇ(Class<?> type, c5_2 instance) {
        DEFAULTS.put(type, instance);
    }

    public abstract Object ˀ(int method);
}
