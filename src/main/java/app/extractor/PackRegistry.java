/*
 * Records pack names in a map guarded by the instance lock; track puts or resets a name's value to
 * 0.0.
 */
package app.extractor;

import java.util.HashMap;

public final class PackRegistry {
    public final HashMap pending;

    public PackRegistry() {
        this.pending = new HashMap();
    }

    public final synchronized void track(String packName) {
        this.pending.put(packName, Double.valueOf(0));
    }
}
