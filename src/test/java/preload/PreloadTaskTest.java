/*
 * Checks that PreloadTask.deliver hands an xi0 to whichever listener kind it holds: the whole
 * result, its error string or its status.
 */
package preload;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.xi0;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PreloadTaskTest {
    @Test
    public void delivers() {
        var result = new xi0("e", 7);
        var got = new ArrayList<>();
        var task = new PreloadTask(null);
        // With no listener yet, nothing is delivered.
        task.deliver(Runnable::run, result);
        // Records null unless the listener runs while task.lock is held.
        task.listener = (LoadedListener) loaded -> got.add(Thread.holdsLock(task.lock) ? loaded : null);
        task.deliver(Runnable::run, result);
        new PreloadTask((ErrorListener) got::add).deliver(Runnable::run, result);
        new PreloadTask((StatusListener) got::add).deliver(Runnable::run, result);
        assertEquals(List.of(result, "e", 7), got);
    }
}
