/*
 * Maps a finished result to a value and may throw.
 */
package tasks;

public interface Continuation {
    Object then(AsyncResult result) throws Exception;
}
