package dispatch;

import app.measurement.TaskRunnable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class BoundedDispatcher {
    public static final AtomicIntegerFieldUpdater<BoundedDispatcher> RUNNING_WORKERS =
            AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher.class, "running");

    public final Dispatcher dispatcher;
    private final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private volatile int running;

    public BoundedDispatcher(Dispatcher d, int n) {
        dispatcher = d;
        parallelism = n;
    }

    private boolean startWorker() {
        return RUNNING_WORKERS.getAndUpdate(this, n -> n < parallelism ? n + 1 : n) < parallelism;
    }

    public void dispatch(Runnable task) {
        queue.add(task);
        Runnable next;
        if (startWorker() && (next = nextTask()) != null) dispatcher.dispatch(this, new TaskRunnable(next, 25, this));
    }

    public Runnable nextTask() {
        Runnable next;
        while ((next = queue.poll()) == null) {
            RUNNING_WORKERS.decrementAndGet(this);
            if (queue.isEmpty() || !startWorker()) return null;
        }
        return next;
    }
}
