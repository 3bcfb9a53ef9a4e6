/*
 * checkNotNull returns its argument, or throws NullPointerException when the argument is null.
 */
package util;

import java.util.Objects;

public final class Checks {
    public static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }
}
