/*
 * Stateless type that is constructed with an Uploader.
 */
package app.measurement;

public final class UploadQueue {
    public UploadQueue(Uploader uploader) {
    }
}
