/*
 * checkCast returns its argument as it is; any type check happens at the caller's cast.
 */
package compat;

public final class Casts {
    public static Object checkCast(Object obj) {
        return obj;
    }
}
