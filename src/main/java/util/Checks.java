package util;

public final class Checks {
    public static <T> T checkNotNull(T reference) { return java.util.Objects.requireNonNull(reference); }
}
