/*
 * Delivers a result by choosing a TaskRunnable kind from the current listener's type: 20 for
 * LoadedListener, 21 for ErrorListener, and 22 otherwise, including null. The listener is read
 * once into a local, so a change during deliver cannot mix two listeners.
 */
package preload;

import java.util.concurrent.Executor;

import com.google.android.gms.internal.ads.xi0;

import app.measurement.TaskRunnable;

public final class PreloadTask {
    public final Object lock = new Object();
    public Object listener;

    public PreloadTask(Object listener) {
        this.listener = listener;
    }

    public final void deliver(Executor executor, xi0 result) {
        Object current = listener;
        int kind = current instanceof LoadedListener ? 20 : current instanceof ErrorListener ? 21 : 22;
        executor.execute(new TaskRunnable(result, kind, this));
    }
}
