// Stand-in for a protobuf-lite enum: numbers 0..2 are its values 1..3; 0 means unknown.
package com.google.android.gms.internal.measurement;

public final class a1_2 {
    public static int ʼ(int number) {
        return number >= 0 && number < 3 ? number + 1 : 0;
    }
}
