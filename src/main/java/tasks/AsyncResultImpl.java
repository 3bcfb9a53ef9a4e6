/*
 * A result that completes once, with a value, an exception or cancellation. Until then, waiting
 * collects deferred registrations. finish swaps that list for null under the lock and runs the
 * entries outside it, and waiting being null is what marks completion. Every callback goes through
 * on(), which either defers itself or runs on its executor when the outcome matches. The chaining
 * helpers create a new AsyncResultImpl and wire a TaskRunnable to it.
 */
package tasks;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import app.measurement.TaskRunnable;

public final class AsyncResultImpl extends AsyncResult {
    public boolean canceled;
    private Object result;
    private Exception failure;
    /**
     * Non-null exactly while incomplete. It holds closures that register again later, not the
     * callbacks themselves.
     */
    private ArrayList<Runnable> waiting = new ArrayList<>();

    /**
     * Returns the task as soon as execute returns; whether it has completed by then depends on the
     * executor.
     */
    public static AsyncResultImpl call(Executor executor, Callable callable) {
        AsyncResultImpl task = new AsyncResultImpl();
        executor.execute(new TaskRunnable(task, 14, callable));
        return task;
    }

    /**
     * Cancellation wins over failure, and a failure is rethrown inside WrappedFailure. Before
     * completion this returns null, because none of the fields has been set yet.
     */
    public final synchronized Object getResult() {
        if (canceled) {
            throw new CancellationException();
        }
        if (failure != null) {
            throw new WrappedFailure(failure);
        }
        return result;
    }

    public final synchronized Exception getException() {
        return failure;
    }

    public final void setResult(Object value) {
        finish(value, null, false);
    }

    public final void setException(Exception exception) {
        finish(null, exception, false);
    }

    public final void setCanceled() {
        finish(null, null, true);
    }

    /**
     * A second completion throws IllegalStateException because waiting is already null. The
     * callbacks run after the monitor is released, so the listener code they reach never runs
     * while this object is locked.
     */
    private void finish(Object value, Exception exception, boolean cancel) {
        ArrayList<Runnable> callbacks;
        synchronized (this) {
            if (waiting == null) {
                throw new IllegalStateException();
            }
            callbacks = waiting;
            waiting = null;
            result = value;
            failure = exception;
            canceled = cancel;
        }
        // Each entry calls on() again, which now finds waiting null and checks the outcome filter.
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }

    // when: -1 any outcome, 0 success, 1 failure, 2 canceled.
    private void on(int when, Executor executor, Runnable callback) {
        synchronized (this) {
            if (waiting != null) {
                // Deferring by re-entering on() means the filter is evaluated only once the
                // outcome is final.
                waiting.add(() -> on(when, executor, callback));
                return;
            }
        }
        // Outcome codes: 2 canceled, 1 failed, 0 succeeded. Example: after setException the code
        // is 1, so only when -1 or when 1 runs the callback; finish clears failure on cancel, so
        // cancel always gives 2.
        if (when < 0 || when == (canceled ? 2 : failure != null ? 1 : 0)) {
            executor.execute(callback);
        }
    }

    private void post(int when, Executor executor, int kind, Object listener) {
        // Each listener gets its own new Object as the delegate, and a null resultTask, so nothing
        // is chained from these callbacks.
        on(when, executor, new TaskRunnable(this, kind, new ListenerTask(new Object(), listener, null)));
    }

    public final void addSuccessCallback(Executor executor, SuccessListener listener) {
        post(0, executor, 12, listener);
    }

    public final void addFailureCallback(Executor executor, FailureListener listener) {
        post(1, executor, 11, listener);
    }

    public final void addCanceledCallback(Executor executor, CanceledListener listener) {
        // Cancel callbacks skip TaskRunnable and call the listener's onCanceled directly on the
        // executor.
        on(2, executor, listener::onCanceled);
    }

    public final void addCompleteCallback(Executor executor, CompleteListener listener) {
        post(-1, executor, 10, listener);
    }

    public final AsyncResultImpl continueWith(Executor executor, Continuation continuation) {
        return chain(executor, 8, continuation);
    }

    public final AsyncResultImpl continueWithTask(Executor executor, Continuation continuation) {
        return chain(executor, 9, continuation);
    }

    private AsyncResultImpl chain(Executor executor, int kind, Continuation continuation) {
        // The continuation's outcome goes to a new, incomplete task that is returned at once.
        // Registration uses -1, so the TaskRunnable runs on success, failure and cancellation
        // alike.
        ContinuationTask task = new ContinuationTask(continuation, new AsyncResultImpl());
        on(-1, executor, new TaskRunnable(this, kind, task));
        return task.resultTask;
    }

    public final AsyncResultImpl onSuccessTask(Executor executor, ResultContinuation continuation) {
        ListenerTask task = new ListenerTask(continuation, null, new AsyncResultImpl());
        // The kind 13 continuation runs only on success. Cancellation reaches resultTask through
        // ContinuationTask.onCanceled on the executor. Failure is registered as a kind 11 wrapper
        // around the same ListenerTask.
        on(0, executor, new TaskRunnable(this, 13, task));
        addFailureCallback(executor, task);
        addCanceledCallback(executor, task);
        return task.resultTask;
    }
}
