/*
 * Creates the pack version directory when needed and copies a SliceTask's stream into it, so that
 * PackSeeker can later join the numbered slices.
 */
package app.extractor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import assetpacks.SliceTask;

public final class PackService {
    public final PackLayout layout;

    public PackService(PackLayout layout) {
        this.layout = layout;
    }

    /** Writes slice n of a file to file.n in the pack's directory. */
    public final void handle(SliceTask task) throws IOException {
        File dir = layout.fileFor(task.index, task.timestamp, task.packName);
        dir.mkdirs();
        try (InputStream in = task.stream) {
            // REPLACE_EXISTING lets a resent slice overwrite the earlier copy; the stream is
            // closed either way.
            Files.copy(in, new File(dir, task.file + "." + task.slice).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
