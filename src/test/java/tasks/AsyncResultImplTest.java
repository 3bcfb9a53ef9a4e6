/*
 * Exercises AsyncResultImpl callbacks and continuations. JUnit builds fresh fields for each test,
 * and the direct executor runs work inline, so results are settled by the time of the asserts.
 */
package tasks;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import org.junit.Test;

public class AsyncResultImplTest {
    Executor direct = ResultExecutors.IMMEDIATE;
    Exception error = new Exception();
    AsyncResultImpl succeeded = new AsyncResultImpl();
    AsyncResultImpl failed = new AsyncResultImpl();
    AsyncResultImpl pending = new AsyncResultImpl();

    @Test
    public void callbacks() {
        var queued = new ArrayList<Runnable>();
        var got = new ArrayList<>();
        // Callbacks added before completion are handed to their executor when the result is set,
        // success and complete only, hence 2 queued.
        succeeded.addSuccessCallback(queued::add, got::add);
        succeeded.addFailureCallback(queued::add, got::add);
        succeeded.addCompleteCallback(queued::add, got::add);
        succeeded.setResult(1);
        assertEquals(2, queued.size());
        // Running them records the value 1 and then the completed instance itself.
        queued.forEach(Runnable::run);
        failed.setException(error);
        // Added after failure, the callback runs at once; the null one adds nothing and throws
        // nothing.
        failed.addFailureCallback(direct, got::add);
        failed.addFailureCallback(direct, null);
        assertEquals(List.of(1, succeeded, error), got);
    }

    @Test
    public void continueWith() {
        // Continuations registered while their source is pending run when it settles.
        var value = succeeded.continueWith(direct, AsyncResult::getResult);
        var failure = failed.continueWith(direct, AsyncResult::getResult);
        var thrown = succeeded.continueWith(direct, result -> { throw error; });
        var skipped = pending.continueWith(direct, result -> 1);
        succeeded.setResult(1);
        failed.setException(error);
        pending.setCanceled();
        assertEquals(1, value.getResult());
        assertSame(error, failure.getException());
        assertSame(error, thrown.getException());
        // Canceling the source leaves its continuation canceled.
        assertTrue(skipped.canceled);
    }

    @Test
    public void chained() {
        var continued = succeeded.continueWithTask(direct, result -> pending);
        // A null task fails the result with NullPointerException; onSuccessTask's null fails with
        // the message below.
        var nullTask = succeeded.continueWithTask(direct, result -> null);
        var onSuccess = succeeded.onSuccessTask(direct, value -> pending);
        var nullSuccess = succeeded.onSuccessTask(direct, value -> null);
        // A CancellationException thrown there cancels the result rather than failing it.
        var canceled = succeeded.onSuccessTask(direct, value -> { throw new CancellationException(); });
        succeeded.setResult(1);
        pending.setResult(2);
        assertEquals(List.of(2, 2), List.of(continued.getResult(), onSuccess.getResult()));
        assertTrue(nullTask.getException() instanceof NullPointerException);
        assertEquals("Continuation returned null", nullSuccess.getException().getMessage());
        assertTrue(canceled.canceled);
    }

    @Test
    public void call() {
        // call wraps a callable: its return becomes the result and its throw the exception.
        assertEquals(5, AsyncResultImpl.call(direct, () -> 5).getResult());
        assertSame(error, AsyncResultImpl.call(direct, () -> { throw error; }).getException());
    }
}
