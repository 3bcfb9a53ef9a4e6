// Stand-in for protobuf-lite's raw message info (default instance, field info, field objects).
package com.google.android.gms.internal.measurement;

public final class m6_2 {
    public m6_2(c5_2 defaultInstance, String info, Object[] objects) {
    }
}
