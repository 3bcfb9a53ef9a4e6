package listeners;

/**
 * Receives one update object per call.
 */
public interface UpdateListener {
    void onUpdate(Object update);
}
