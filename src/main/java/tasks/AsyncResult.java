/*
 * Abstract view of an asynchronous result. Callers can read its value or exception and register
 * success, failure or cancellation callbacks, each run on the executor given with it.
 */
package tasks;

import java.util.concurrent.Executor;

public abstract class AsyncResult {
    public abstract Object getResult();

    public abstract Exception getException();

    public abstract void addSuccessCallback(Executor executor, SuccessListener listener);

    public abstract void addFailureCallback(Executor executor, FailureListener listener);

    public abstract void addCanceledCallback(Executor executor, CanceledListener listener);
}
