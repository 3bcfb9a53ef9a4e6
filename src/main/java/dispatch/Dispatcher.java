/*
 * Runs a task for a given context object; needsDispatch is true unless an implementation overrides
 * it.
 */
package dispatch;

public interface Dispatcher {
    default boolean needsDispatch() {
        return true;
    }

    void dispatch(Object context, Runnable task);
}
