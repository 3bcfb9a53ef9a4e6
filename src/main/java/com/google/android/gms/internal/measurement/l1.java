/*
 * Message type with one shared default instance, created and registered with c5_2 in the static
 * initializer and returned by ˏ. Its dispatch method ˀ returns a new instance, a c1_2, an m6_2
 * built from the default instance, the default instance, the cached h6_2 in zzd, the byte 1, or
 * null. ː and ˑ pass zzg and zzf through a1_2.ʼ.
 */
package com.google.android.gms.internal.measurement;

public final class l1 extends c5_2 {
    private static final l1 zzc;
    private static volatile h6_2 zzd = null;
    private int zze;
    private int zzf;
    private int zzg;

    static {
        l1 defaultInstance = new l1();
        zzc = defaultInstance;
        c5_2.ˇ(l1.class, defaultInstance);
    }

    public static l1 ˏ() {
        return zzc;
    }

    @Override
    public final Object ˀ(final int n) {
        // n is lowered by one before indexing j1_2.ʺ, so n must be at least 1; a mapped value
        // outside 1 to 7 throws UnsupportedOperationException.
        switch (j1_2.ʺ[n - 1]) {
            case 1: {
                return new l1();
            }
            case 2: {
                return new c1_2(4, (Object) null);
            }
            case 3: {
                final Object[] array = new Object[5];
                array[0] = "";
                array[1] = "";
                array[2] = y1_2.ʺ;
                array[3] = "";
                array[4] = y1_2.ʺ;
                return new m6_2(l1.zzc, "", array);
            }
            case 4: {
                return l1.zzc;
            }
            case 5: {
                h6_2 parser;
                // zzd is volatile, so the first caller creates the b5_2 under the class lock and
                // later callers read it without locking.
                if ((parser = l1.zzd) == null) {
                    synchronized (l1.class) {
                        if ((parser = l1.zzd) == null) {
                            parser = new b5_2();
                            l1.zzd = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int ː() {
        final int value = a1_2.ʼ(this.zzg);
        // A result of 0 is replaced by 1, so this method never returns 0; ˑ does the same for zzf.
        if (value != 0) {
            return value;
        }
        return 1;
    }

    public final int ˑ() {
        final int value = a1_2.ʼ(this.zzf);
        if (value != 0) {
            return value;
        }
        return 1;
    }
}
