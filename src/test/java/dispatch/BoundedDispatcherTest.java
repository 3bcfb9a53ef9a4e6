/*
 * Checks BoundedDispatcher over an executor of context and task: its concurrency on a four-thread
 * pool, and how often nested work goes back to an inline executor.
 */
package dispatch;

import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class BoundedDispatcherTest {
    @Test
    public void bounded() throws Exception {
        // Twenty counts come from the tasks, plus one from the throwing task via the
        // uncaught-exception handler.
        var done = new CountDownLatch(21);
        // The slots equal the bound, so a task that finds none shows the bound was exceeded.
        var slots = new Semaphore(2);
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> done.countDown());
        var pool = Executors.newFixedThreadPool(4);
        var dispatcher = new BoundedDispatcher((context, task) -> pool.execute(task), 2);
        dispatcher.dispatch(() -> { throw new Error(); });
        // Over the bound: no countdown.
        for (int i = 0; i < 20; i++) {
            dispatcher.dispatch(() -> {
                if (!slots.tryAcquire()) {
                    return;
                }
                // Busy-waits 1 ms so that tasks would overlap if the dispatcher allowed it.
                for (long start = System.nanoTime(); System.nanoTime() - start < 1000000; ) {
                }
                done.countDown();
                slots.release();
            });
        }
        assertTrue(done.await(5, TimeUnit.SECONDS));
        pool.shutdown();
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void handsBackAfter16() {
        // Dispatcher calls, tasks run.
        int[] counts = {0, 0};
        var dispatcher = new BoundedDispatcher((context, task) -> {
            counts[0]++;
            task.run();
        }, 1);
        dispatcher.dispatch(() -> {
            for (int i = 0; i < 40; i++) {
                dispatcher.dispatch(() -> counts[1]++);
            }
        });
        // 41 tasks, the outer one plus 40, at up to 16 per executor call give 16, 16 and 9: three
        // calls.
        assertArrayEquals(new int[] {3, 40}, counts);
    }
}
