/*
 * All access to the three collections goes through the one synchronized submit, so each Callable
 * runs alone against them.
 */
package app.extractor;

import com.google.android.gms.internal.ads.ExtractionTask;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.Callable;

/** Pending tasks, session status (true: failed) and pack locations, changed only through submit. */
public final class TaskQueue {
    public final ArrayDeque<ExtractionTask> pending = new ArrayDeque<>();
    public final HashMap<Integer, Boolean> sessions = new HashMap<>();
    public final HashMap<String, long[]> locations = new HashMap<>();

    /**
     * An ExtractorException passes through unchanged and keeps any session id it carries; any
     * other exception, checked or runtime, is wrapped.
     */
    public final synchronized Object submit(Callable task) {
        try {
            return task.call();
        } catch (ExtractorException e) {
            throw e;
        } catch (Exception e) {
            throw new ExtractorException("Task queue call failed", e);
        }
    }
}
