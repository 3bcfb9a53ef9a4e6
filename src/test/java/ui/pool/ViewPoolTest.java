/*
 * Checks that ViewPool.obtain returns a released instance, and that the next obtain does not
 * return it again.
 */
package ui.pool;

import static org.junit.Assert.*;

import org.junit.Test;

public class ViewPoolTest {
    @Test
    public void obtain() {
        ViewPool pool = new ViewPool();
        ViewPool.POOL.release(pool);
        assertSame(pool, ViewPool.obtain());
        assertNotSame(pool, ViewPool.obtain());
    }
}
