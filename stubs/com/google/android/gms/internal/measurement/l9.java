// Stand-in for the measurement SDK's flag holder: ː supplies its flags (o9).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class l9 {
    public static final Supplier<o9> ː = o9::new;
}
