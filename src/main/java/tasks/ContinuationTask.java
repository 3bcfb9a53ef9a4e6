/*
 * Copies one outcome into resultTask: onSuccess sets the value, onFailure the exception,
 * onCanceled the cancellation. AsyncResultImpl completes only once, so calling a second of these
 * on the same task throws IllegalStateException.
 */
package tasks;

public class ContinuationTask implements SuccessListener, FailureListener, CanceledListener {
    public final Continuation continuation;
    public final AsyncResultImpl resultTask;

    public ContinuationTask(Continuation continuation, AsyncResultImpl resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    public void onSuccess(Object result) {
        resultTask.setResult(result);
    }

    public void onFailure(Exception exception) {
        resultTask.setException(exception);
    }

    public void onCanceled() {
        resultTask.setCanceled();
    }
}
