package executors;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public void execute(Runnable task) { task.run(); }
}
