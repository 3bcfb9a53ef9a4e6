/*
 * getDone never blocks. A future that is not done throws IllegalStateException, while a failed
 * future still surfaces as ExecutionException from get.
 */
package util;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtils {
    // The value of a future that must already be done.
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future not done: " + future);
        }
        try {
            return future.get();
        } catch (InterruptedException e) {
            // The interrupt flag is restored before wrapping, so callers further up can still see
            // the interrupt.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
