// Stand-in for the measurement SDK's flags object (no flag read here).
package com.google.android.gms.internal.measurement;

public final class o9 {
}
