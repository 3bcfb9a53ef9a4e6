/*
 * Holds the upload parts and their counters, and posts work to the host wrapped in a TaskRunnable.
 * Batches nest through a depth counter. Pending tasks are drained only when the outermost batch
 * closes after initialized has been set. pendingTasks is null whenever nothing is waiting.
 */
package app.measurement;

import java.util.ArrayList;

/**
 * Queued tasks wait until the uploader has started, then run at the end of each batch.
 */
public final class Uploader extends BaseComponent {
    public ArrayList<Runnable> pendingTasks;
    public UploadTracker tracker;
    public LocalStore localStore;
    public final UploadHandler handler = new UploadHandler();
    private final UploadBridge bridge = new UploadBridge();
    public UploadPrefs prefs;
    public UploadScheduler scheduler;
    public UploadFilter filter;
    public UploadValidator validator;
    public UploadQueue queue;
    public int initCount;
    public int expectedCount;
    public boolean initialized;
    /**
     * Count of open batches; only the endBatch that brings it back to zero can drain the pending
     * tasks.
     */
    private int batchDepth;

    public Uploader(MeasurementHost host) {
        super(host);
    }

    public final void queue(Runnable task) {
        host.post(new TaskRunnable(this, task));
    }

    public final void start() {
        host.post(new TaskRunnable(this, 7, this));
    }

    public final MeasurementHost worker() {
        return host;
    }

    public final UploadBridge bridge() {
        return bridge;
    }

    public static void checkStore(LocalStore store) {
        MeasurementHost.check(store);
    }

    /**
     * Each call must be matched by one endBatch; an unmatched extra endBatch pushes the depth
     * below zero, and no drain happens until the calls balance again.
     */
    public final void beginBatch() {
        batchDepth++;
    }

    public final void endBatch() {
        // Example: begin, begin, end leaves depth 1 and does nothing; the next end reaches 0 and,
        // if initialized is true, runs startUploads.
        if (--batchDepth == 0 && initialized) {
            startUploads();
        }
    }

    public final void startUploads() {
        checkWorker();
        // The field is cleared before the loop, so a second call, or one made from inside a
        // running task, sees null and runs nothing twice.
        ArrayList<Runnable> tasks = pendingTasks;
        pendingTasks = null;
        if (tasks != null) {
            for (Runnable task : tasks) {
                task.run();
            }
        }
    }
}
