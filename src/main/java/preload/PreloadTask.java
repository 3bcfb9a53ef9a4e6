package preload;

import app.measurement.TaskRunnable;
import com.google.android.gms.internal.ads.xi0;
import java.util.concurrent.Executor;

public final class PreloadTask {
    public final Object lock = new Object();
    public Object listener;

    public PreloadTask(Object l) { listener = l; }

    public void deliver(Executor e, xi0 result) {
        Object l = listener;
        e.execute(new TaskRunnable(result, l instanceof LoadedListener ? 20 : l instanceof ErrorListener ? 21 : 22, this));
    }
}
