/*
 * Mutable holder whose only state is a public handler reference.
 */
package app.measurement;

public final class UploadBridge {
    public UploadHandler handler;
}
