/*
 * Unchecked wrapper that getResult uses to rethrow a stored exception.
 */
package tasks;

public final class WrappedFailure extends RuntimeException {
    public WrappedFailure(Throwable cause) {
        super(cause);
    }
}
