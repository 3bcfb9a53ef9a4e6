package tasks;

import java.util.concurrent.Executor;

public abstract class AsyncResult {
    public abstract Object getResult();
    public abstract Exception getException();
    public abstract void addSuccessCallback(Executor e, SuccessListener l);
    public abstract void addFailureCallback(Executor e, FailureListener l);
    public abstract void addCanceledCallback(Executor e, CanceledListener l);
}
