package app.extractor;

import com.google.android.gms.internal.ads.u91;

/** Takes the next pending task; one of a failed or unknown session is removed and refused. */
public final class ExtractorListener {
    public final TaskQueue queue;

    public ExtractorListener(TaskQueue queue) {
        this.queue = queue;
    }

    public final u91 nextTask() {
        return (u91) queue.submit(() -> {
            u91 task = queue.pending.poll();
            if (task != null) {
                Boolean failed = queue.sessions.get(task.ʺ);
                if (failed == null) {
                    throw new ExtractorException("Task of unknown session " + task.ʺ);
                }
                if (failed) {
                    throw new ExtractorException("Task of failed session " + task.ʺ, task.ʺ);
                }
            }
            return task;
        });
    }
}
