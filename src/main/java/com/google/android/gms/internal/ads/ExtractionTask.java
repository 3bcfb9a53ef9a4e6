/*
 * Base for extraction steps. It holds the pack name and session id, both fixed at construction.
 * Subclass constructors take sessionId first but pass the two values here in the order packName,
 * sessionId.
 */
package com.google.android.gms.internal.ads;

/** An extraction task: its pack name and session id. */
public class ExtractionTask {
    public final String packName;
    public final int sessionId;

    public ExtractionTask(String packName, int sessionId) {
        this.packName = packName;
        this.sessionId = sessionId;
    }
}
