/*
 * Maps a pack name, index and timestamp to one directory and prunes the sibling version
 * directories.
 */
package app.extractor;

import java.io.File;

/** A pack version lives in root/packName/index/timestamp. */
public class PackLayout {
    public final File root;

    public PackLayout(File root) {
        this.root = root;
    }

    public final File fileFor(int index, long timestamp, String packName) {
        return new File(root, packName + "/" + index + "/" + timestamp);
    }

    public final void removeOldVersions(int index, long timestamp, String packName) {
        File keep = fileFor(index, timestamp, packName);
        // Lists the index directory, which is the parent of the kept version; PackFileFilter picks
        // the children that count, and all of them except the kept one are deleted.
        for (File dir : keep.getParentFile().listFiles(PackFileFilter.INSTANCE)) {
            if (!dir.equals(keep)) {
                delete(dir);
            }
        }
    }

    /**
     * Children are deleted first, because File.delete does not remove a non-empty directory; its
     * result is not checked.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
