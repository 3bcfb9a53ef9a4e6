// Stand-in for a measurement SDK flag touch made before a step (nothing to do here).
package com.google.android.gms.internal.measurement;

public final class j7_2 {
    public static void ʺ() {
    }
}
