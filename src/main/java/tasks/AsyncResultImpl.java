package tasks;

import app.measurement.TaskRunnable;
import java.util.ArrayList;
import java.util.concurrent.*;

public final class AsyncResultImpl extends AsyncResult {
    public boolean canceled;
    private Object result;
    private Exception failure;
    private ArrayList<Runnable> waiting = new ArrayList<>();

    public static AsyncResultImpl call(Executor e, Callable c) {
        AsyncResultImpl r = new AsyncResultImpl();
        e.execute(new TaskRunnable(r, 14, c));
        return r;
    }

    public synchronized Object getResult() {
        if (canceled) throw new CancellationException();
        if (failure != null) throw new WrappedFailure(failure);
        return result;
    }

    public synchronized Exception getException() { return failure; }
    public void setResult(Object v) { finish(v, null, false); }
    public void setException(Exception e) { finish(null, e, false); }
    public void setCanceled() { finish(null, null, true); }

    private void finish(Object v, Exception e, boolean c) {
        ArrayList<Runnable> w;
        synchronized (this) {
            if (waiting == null) throw new IllegalStateException();
            w = waiting;
            waiting = null;
            result = v; failure = e; canceled = c;
        }
        for (Runnable r : w) r.run();
    }

    // when: -1 any outcome, 0 success, 1 failure, 2 canceled.
    private void on(int when, Executor e, Runnable r) {
        synchronized (this) {
            if (waiting != null && waiting.add(() -> on(when, e, r))) return;
        }
        if (when < 0 || when == (canceled ? 2 : failure != null ? 1 : 0)) e.execute(r);
    }

    private void post(int when, Executor e, int kind, Object l) {
        on(when, e, new TaskRunnable(this, kind, new ListenerTask(new Object(), l, null)));
    }

    public void addSuccessCallback(Executor e, SuccessListener l) { post(0, e, 12, l); }
    public void addFailureCallback(Executor e, FailureListener l) { post(1, e, 11, l); }
    public void addCanceledCallback(Executor e, CanceledListener l) { on(2, e, l::onCanceled); }
    public void addCompleteCallback(Executor e, CompleteListener l) { post(-1, e, 10, l); }

    public AsyncResultImpl continueWith(Executor e, Continuation c) { return chain(e, 8, c); }
    public AsyncResultImpl continueWithTask(Executor e, Continuation c) { return chain(e, 9, c); }

    private AsyncResultImpl chain(Executor e, int kind, Continuation c) {
        ContinuationTask t = new ContinuationTask(c, new AsyncResultImpl());
        on(-1, e, new TaskRunnable(this, kind, t));
        return t.resultTask;
    }

    public AsyncResultImpl onSuccessTask(Executor e, ResultContinuation c) {
        ListenerTask t = new ListenerTask(c, null, new AsyncResultImpl());
        on(0, e, new TaskRunnable(this, 13, t));
        addFailureCallback(e, t);
        addCanceledCallback(e, t);
        return t.resultTask;
    }
}
