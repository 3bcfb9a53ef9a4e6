package jobs;

import app.measurement.TaskRunnable;
import java.util.concurrent.Executor;
import model.WorkItem;

public final class JobRunner {
    public void submit(Executor e, WorkItem item) { e.execute(new TaskRunnable(item, 24, this)); }
    public static void execute(JobRunner runner, WorkItem item) { item.run(); }
}
