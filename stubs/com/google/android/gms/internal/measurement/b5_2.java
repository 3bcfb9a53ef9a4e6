// Stand-in for protobuf-lite's default message parser.
package com.google.android.gms.internal.measurement;

public final class b5_2 extends h6_2 {
}
