/*
 * Rebuilds a file from the numbered slices that PackService writes, appending them in index order
 * and truncating any existing target.
 */
package app.extractor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import assetpacks.MergeTask;

public final class PackSeeker {
    public final PackLayout layout;

    public PackSeeker(PackLayout layout) {
        this.layout = layout;
    }

    /** Joins file.0 .. file.(count - 1) into file and deletes the slices. */
    public final void handle(MergeTask task) throws IOException {
        File dir = layout.fileFor(task.index, task.timestamp, task.packName);
        try (FileOutputStream out = new FileOutputStream(new File(dir, task.file))) {
            for (int i = 0; i < task.count; i++) {
                File slice = new File(dir, task.file + "." + i);
                // Each slice is deleted right after it is appended, so a failure midway leaves the
                // later slices and a partial file; a count of 0 yields an empty file.
                Files.copy(slice.toPath(), out);
                slice.delete();
            }
        }
    }
}
