/*
 * A Callable meant to run through TaskQueue.submit, whose lock guards the pending deque and the
 * session map it changes.
 */
package app.extractor;

import java.util.concurrent.Callable;

/** Kind 0 marks the session failed; kind 1 drops its pending tasks. */
public final class ErrorTask implements Callable {
    public final TaskQueue queue;
    public final int session;
    public final int kind;

    public ErrorTask(TaskQueue queue, int session, int kind) {
        this.queue = queue;
        this.session = session;
        this.kind = kind;
    }

    /**
     * The two-argument form always builds a kind 1 task.
     */
    public ErrorTask(TaskQueue queue, int session) {
        this(queue, session, 1);
    }

    @Override
    public final Object call() {
        // Tasks of other sessions stay in the deque in their order.
        if (kind == 1) {
            queue.pending.removeIf(task -> task.sessionId == session);
        } else if (queue.sessions.replace(session, true) == null) {
            throw new ExtractorException("Unknown session " + session);
        }
        return null;
    }
}
