/*
 * Callback given the finished result, whatever its outcome.
 */
package tasks;

public interface CompleteListener {
    void onComplete(AsyncResult result);
}
