package dispatch;

import static org.junit.Assert.*;

import java.util.concurrent.*;
import org.junit.Test;

public class BoundedDispatcherTest {
    @Test
    public void bounded() throws Exception {
        var done = new CountDownLatch(21);
        var slots = new Semaphore(2);
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> done.countDown());
        var pool = Executors.newFixedThreadPool(4);
        var d = new BoundedDispatcher((c, r) -> pool.execute(r), 2);
        d.dispatch(() -> { throw new Error(); });
        // Over the bound: no countdown.
        for (int i = 0; i < 20; i++) d.dispatch(() -> {
            if (!slots.tryAcquire()) return;
            for (long t = System.nanoTime(); System.nanoTime() - t < 1000000; ) { }
            done.countDown();
            slots.release();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        pool.shutdown();
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void handsBackAfter16() {
        int[] n = {0, 0};
        var d = new BoundedDispatcher((c, r) -> { n[0]++; r.run(); }, 1);
        d.dispatch(() -> { for (int i = 0; i < 40; i++) d.dispatch(() -> n[1]++); });
        assertArrayEquals(new int[] {3, 40}, n);
    }
}
