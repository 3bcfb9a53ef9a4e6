package preload;

/**
 * Callback that receives an error message string.
 */
public interface ErrorListener {
    void onError(String error);
}
