// Stand-in for protobuf-lite's message parser type.
package com.google.android.gms.internal.measurement;

public abstract class h6_2 {
}
