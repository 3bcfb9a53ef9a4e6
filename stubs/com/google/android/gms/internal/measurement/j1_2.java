// Stand-in for protobuf-lite's method numbers (MethodToInvoke order) mapped to a message's switch cases.
package com.google.android.gms.internal.measurement;

public final class j1_2 {
    public static final int[] ʺ = {6, 7, 3, 1, 2, 4, 5};
}
