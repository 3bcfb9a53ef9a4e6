/*
 * Matches names made only of ASCII digits, at least one of them.
 */
package app.extractor;

import java.util.regex.Pattern;

public final class PackNamePattern {
    // PackLayout names index and version directories by number.
    public static final Pattern PATTERN = Pattern.compile("[0-9]+");
}
