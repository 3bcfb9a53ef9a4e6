package tasks;

public class ContinuationTask implements SuccessListener, FailureListener, CanceledListener {
    public final Continuation continuation;
    public final AsyncResultImpl resultTask;

    public ContinuationTask(Continuation c, AsyncResultImpl r) {
        continuation = c;
        resultTask = r;
    }

    public void onSuccess(Object result) { resultTask.setResult(result); }
    public void onFailure(Exception e) { resultTask.setException(e); }
    public void onCanceled() { resultTask.setCanceled(); }
}
