/*
 * submit wraps the item and this runner in a kind 24 TaskRunnable and passes it to the executor;
 * the static execute runs the item directly on the current thread.
 */
package jobs;

import java.util.concurrent.Executor;

import app.measurement.TaskRunnable;
import model.WorkItem;

public final class JobRunner {
    public final void submit(Executor executor, WorkItem item) {
        executor.execute(new TaskRunnable(item, 24, this));
    }

    public static void execute(JobRunner runner, WorkItem item) {
        item.run();
    }
}
