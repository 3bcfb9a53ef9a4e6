/*
 * Callback that receives an int status.
 */
package preload;

public interface StatusListener {
    void onStatus(int status);
}
