/*
 * Executor that runs each task at once on the calling thread, finishing before execute returns.
 */
package executors;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final void execute(Runnable task) {
        task.run();
    }
}
