/*
 * For example, proposed 10 against stored 100 wins, and 100 against 10 loses; a null argument
 * throws when it is unboxed.
 */
package app.measurement;

public final class ConsentPolicy {
    // A lower source number takes precedence; the same source replaces its earlier setting.
    public static boolean hasPrecedence(Integer proposed, Integer stored) {
        return proposed <= stored;
    }
}
