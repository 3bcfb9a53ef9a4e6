package preload;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.xi0;
import java.util.*;
import org.junit.Test;

public class PreloadTaskTest {
    @Test
    public void delivers() {
        var r = new xi0("e", 7);
        var got = new ArrayList<>();
        var t = new PreloadTask(null);
        t.deliver(Runnable::run, r);
        t.listener = (LoadedListener) v -> got.add(Thread.holdsLock(t.lock) ? v : null);
        t.deliver(Runnable::run, r);
        new PreloadTask((ErrorListener) got::add).deliver(Runnable::run, r);
        new PreloadTask((StatusListener) got::add).deliver(Runnable::run, r);
        assertEquals(List.of(r, "e", 7), got);
    }
}
