// Stand-in for protobuf-lite's message builder.
package com.google.android.gms.internal.measurement;

public final class c1_2 {
    public c1_2(int kind, Object message) {
    }
}
