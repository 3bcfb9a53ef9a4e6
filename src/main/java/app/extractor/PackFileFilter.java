/*
 * Accepts a file name only when the whole name matches PackNamePattern.PATTERN; INSTANCE is a
 * shared instance.
 */
package app.extractor;

import java.io.File;
import java.io.FilenameFilter;

public final class PackFileFilter implements FilenameFilter {
    public static final PackFileFilter INSTANCE = new PackFileFilter();

    @Override
    public final boolean accept(File dir, String name) {
        return PackNamePattern.PATTERN.matcher(name).matches();
    }
}
