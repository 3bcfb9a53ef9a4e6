/*
 * Maps a successful value to a new task and may throw.
 */
package tasks;

public interface ResultContinuation {
    AsyncResultImpl then(Object result) throws Exception;
}
