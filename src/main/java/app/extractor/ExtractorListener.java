/*
 * Hands the extraction worker its next task under the TaskQueue lock, so polling and the session
 * check see one consistent state.
 */
package app.extractor;

import com.google.android.gms.internal.ads.ExtractionTask;

/** Takes the next pending task; one of a failed or unknown session is removed and refused. */
public final class ExtractorListener {
    public final TaskQueue queue;

    public ExtractorListener(TaskQueue queue) {
        this.queue = queue;
    }

    public final ExtractionTask nextTask() {
        return (ExtractionTask) queue.submit(() -> {
            ExtractionTask task = queue.pending.poll();
            // An empty deque gives null, which is returned as it is.
            if (task != null) {
                Boolean failed = queue.sessions.get(task.sessionId);
                if (failed == null) {
                    throw new ExtractorException("Task of unknown session " + task.sessionId);
                }
                if (failed) {
                    // Only this exception carries the session id; in both error cases the task has
                    // already been polled off the deque.
                    throw new ExtractorException("Task of failed session " + task.sessionId, task.sessionId);
                }
            }
            return task;
        });
    }
}
