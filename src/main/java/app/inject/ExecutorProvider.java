/*
 * The lock makes concurrent first calls share one instance; a null from source is not kept, so
 * source is asked again on the next call.
 */
package app.inject;

/** Builds its instance from source once and then keeps it. */
public final class ExecutorProvider implements LooperProvider {
    public final Provider source;
    public Object instance;

    public ExecutorProvider(Provider source) {
        this.source = source;
    }

    @Override
    public final synchronized Object create() {
        if (instance == null) {
            instance = source.create();
        }
        return instance;
    }
}
