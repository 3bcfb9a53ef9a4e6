/*
 * Holder with head, tail and count; obtain reuses an instance from the shared dr0 POOL, creating
 * one when it returns null.
 */
package ui.pool;

import com.google.android.gms.internal.ads.dr0;

public final class ViewPool {
    public static final dr0 POOL = new dr0(20, 3);

    public ViewNode head;
    public ViewNode tail;
    public int count;

    public static ViewPool obtain() {
        ViewPool p = (ViewPool) POOL.ʼ();
        return p == null ? new ViewPool() : p;
    }
}
