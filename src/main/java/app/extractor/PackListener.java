/*
 * Receiver of pack events, held by PackParser alongside its layout and executor.
 */
package app.extractor;

public interface PackListener {
    void onPromoted(String packName, int sessionId);

    void report(long offset, long length, String packName);
}
