/*
 * Copies a PatchTask's stream over the named file in the pack version directory from PackLayout,
 * replacing any file already there; the stream is closed even when copying fails.
 */
package app.extractor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import assetpacks.PatchTask;

public final class PackCommitter {
    public final PackLayout layout;

    public PackCommitter(PackLayout layout) {
        this.layout = layout;
    }

    public final void handle(PatchTask task) throws IOException {
        File dir = layout.fileFor(task.index, task.timestamp, task.packName);
        try (InputStream in = task.stream) {
            Files.copy(in, new File(dir, task.file).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
