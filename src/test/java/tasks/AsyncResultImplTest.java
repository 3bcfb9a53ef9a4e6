package tasks;

import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;

public class AsyncResultImplTest {
    Executor x = ResultExecutors.IMMEDIATE;
    Exception e = new Exception();
    AsyncResultImpl s = new AsyncResultImpl(), f = new AsyncResultImpl(), c = new AsyncResultImpl();

    @Test
    public void callbacks() {
        var q = new ArrayList<Runnable>();
        var got = new ArrayList<>();
        s.addSuccessCallback(q::add, got::add);
        s.addFailureCallback(q::add, got::add);
        s.addCompleteCallback(q::add, got::add);
        s.setResult(1);
        assertEquals(2, q.size());
        q.forEach(Runnable::run);
        f.setException(e);
        f.addFailureCallback(x, got::add);
        f.addFailureCallback(x, null);
        assertEquals(List.of(1, s, e), got);
    }

    @Test
    public void continueWith() {
        AsyncResultImpl a = s.continueWith(x, AsyncResult::getResult), b = f.continueWith(x, AsyncResult::getResult),
                d = s.continueWith(x, r -> { throw e; }), k = c.continueWith(x, r -> 1);
        s.setResult(1); f.setException(e); c.setCanceled();
        assertEquals(1, a.getResult());
        assertSame(e, b.getException());
        assertSame(e, d.getException());
        assertTrue(k.canceled);
    }

    @Test
    public void chained() {
        AsyncResultImpl a = s.continueWithTask(x, r -> c), b = s.continueWithTask(x, r -> null),
                g = s.onSuccessTask(x, v -> c), d = s.onSuccessTask(x, v -> null),
                k = s.onSuccessTask(x, v -> { throw new CancellationException(); });
        s.setResult(1); c.setResult(2);
        assertEquals(List.of(2, 2), List.of(a.getResult(), g.getResult()));
        assertTrue(b.getException() instanceof NullPointerException);
        assertEquals("Continuation returned null", d.getException().getMessage());
        assertTrue(k.canceled);
    }

    @Test
    public void call() {
        assertEquals(5, AsyncResultImpl.call(x, () -> 5).getResult());
        assertSame(e, AsyncResultImpl.call(x, () -> { throw e; }).getException());
    }
}
