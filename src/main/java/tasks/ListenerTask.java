package tasks;

public final class ListenerTask extends ContinuationTask {
    // Lock (kinds 10-12) or ResultContinuation (13).
    public final Object delegate;
    public Object listener;

    public ListenerTask(Object d, Object l, AsyncResultImpl r) {
        super(null, r);
        delegate = d;
        listener = l;
    }
}
