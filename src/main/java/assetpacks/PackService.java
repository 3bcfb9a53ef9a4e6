/*
 * Listener registry bound to one ExtractorTask, whose TaskQueue it keeps as state. handle takes
 * the intent's extras, which are null when the intent has none. It then runs two TaskRunnables on
 * the calling thread, kind 15 and then kind 16, both on the same Bundle.
 */
package assetpacks;

import android.content.Intent;
import android.os.Bundle;

import app.extractor.ExtractorTask;
import app.extractor.TaskQueue;
import app.measurement.TaskRunnable;
import listeners.ListenerRegistry;

public final class PackService extends ListenerRegistry {
    public final TaskQueue state;
    public final ExtractorTask extractor;

    public PackService(ExtractorTask extractor) {
        this.extractor = extractor;
        // state is the same TaskQueue object as extractor.queue, read once here.
        this.state = extractor.queue;
    }

    public final void handle(Intent intent) {
        Bundle extras = intent.getExtras();
        new TaskRunnable(this, 15, extras).run();
        new TaskRunnable(this, 16, extras).run();
    }
}
