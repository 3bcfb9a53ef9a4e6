/*
 * Limits how many workers run at once on an underlying Dispatcher. Tasks wait in a lock-free
 * queue. running counts the active workers and changes only through RUNNING_WORKERS. dispatch
 * enqueues a task and, if it can claim a free slot, hands one queued task to the dispatcher in a
 * kind 25 TaskRunnable. nextTask fetches further work and gives the slot back once the queue is
 * empty.
 */
package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.measurement.TaskRunnable;

public final class BoundedDispatcher {
    public static final AtomicIntegerFieldUpdater<BoundedDispatcher> RUNNING_WORKERS = AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher.class, "running");

    public final Dispatcher dispatcher;
    private final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private volatile int running;

    public BoundedDispatcher(Dispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    private boolean startWorker() {
        // getAndUpdate returns the old count, so this call holds a slot only if that count was
        // below parallelism. Example with parallelism 2: counts 0 and 1 become 1 and 2 and return
        // true; at 2 the count stays 2 and the result is false.
        return RUNNING_WORKERS.getAndUpdate(this, count -> count < parallelism ? count + 1 : count) < parallelism;
    }

    public final void dispatch(Runnable task) {
        queue.add(task);
        if (startWorker()) {
            // Workers share one queue, so the task polled here may belong to another caller. If
            // the queue was emptied meanwhile, nextTask has already released the slot and returns
            // null.
            Runnable next = nextTask();
            if (next != null) {
                dispatcher.dispatch(this, new TaskRunnable(next, 25, this));
            }
        }
    }

    public final Runnable nextTask() {
        Runnable next;
        while ((next = queue.poll()) == null) {
            // The slot is released before the queue is checked again. A task added after the
            // failed poll, whose own dispatch found no free slot, is then seen here, and the slot
            // is taken back for it.
            RUNNING_WORKERS.decrementAndGet(this);
            if (queue.isEmpty() || !startWorker()) {
                // The queue is empty, or every slot is taken and another worker will poll the
                // task.
                return null;
            }
        }
        return next;
    }
}
