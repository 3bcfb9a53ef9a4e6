/*
 * A marker subtype of Provider that adds no methods; ExecutorProvider implements it.
 */
package app.inject;

public interface LooperProvider extends Provider {
}
