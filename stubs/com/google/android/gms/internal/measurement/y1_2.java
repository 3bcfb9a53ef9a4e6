// Stand-in for a protobuf-lite enum verifier (of the a1_2 enum).
package com.google.android.gms.internal.measurement;

public final class y1_2 {
    public static final y1_2 ʺ = new y1_2();
}
