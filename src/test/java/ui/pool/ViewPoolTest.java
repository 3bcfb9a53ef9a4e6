package ui.pool;

import static org.junit.Assert.*;

import org.junit.Test;

public class ViewPoolTest {
    @Test
    public void obtain() {
        ViewPool p = new ViewPool();
        ViewPool.POOL.release(p);
        assertSame(p, ViewPool.obtain());
        assertNotSame(p, ViewPool.obtain());
    }
}
