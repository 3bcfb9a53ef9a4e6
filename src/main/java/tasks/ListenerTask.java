/*
 * A ContinuationTask with no Continuation; it carries a delegate and a mutable listener, and its
 * resultTask is null when AsyncResultImpl.post builds it.
 */
package tasks;

public final class ListenerTask extends ContinuationTask {
    // Lock (kinds 10-12) or ResultContinuation (13).
    public final Object delegate;
    public Object listener;

    public ListenerTask(Object delegate, Object listener, AsyncResultImpl resultTask) {
        super(null, resultTask);
        this.delegate = delegate;
        this.listener = listener;
    }
}
