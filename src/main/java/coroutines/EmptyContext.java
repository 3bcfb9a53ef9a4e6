/*
 * Single-constant enum, so INSTANCE is its only value.
 */
package coroutines;

public enum EmptyContext {
    INSTANCE
}
