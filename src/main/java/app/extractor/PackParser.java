/*
 * Checks that a verified file on disk has the length the task expects, then hands the follow-up
 * work to the executor as a TaskRunnable of kind 18.
 */
package app.extractor;

import java.io.File;
import java.util.concurrent.Executor;

import app.measurement.TaskRunnable;
import assetpacks.VerifyTask;

public final class PackParser {
    public final PackLayout layout;
    public final PackListener listener;
    public final Executor executor;

    public PackParser(PackLayout layout, PackListener listener, Executor executor) {
        this.layout = layout;
        this.listener = listener;
        this.executor = executor;
    }

    public final void handle(VerifyTask task) {
        File file = new File(layout.fileFor(task.index, task.timestamp, task.packName), task.file);
        // A missing file reports length 0, so it fails here unless 0 was expected.
        if (file.length() != task.length) {
            throw new ExtractorException("Wrong length: " + file, task.sessionId);
        }
        executor.execute(new TaskRunnable(this, 18, task));
    }
}
