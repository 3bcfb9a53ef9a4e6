/*
 * Callback that is given the session id of a failed extraction session.
 */
package assetpacks;

public interface PackNotifier {
    void notifyFailed(int sessionId);
}
