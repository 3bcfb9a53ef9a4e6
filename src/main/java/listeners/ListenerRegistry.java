/*
 * Set of update listeners; register is synchronized, and registering an equal listener twice keeps
 * a single entry.
 */
package listeners;

import java.util.HashSet;

public abstract class ListenerRegistry {
    public final HashSet<UpdateListener> listeners = new HashSet<>();

    public final synchronized void register(UpdateListener listener) {
        listeners.add(listener);
    }
}
