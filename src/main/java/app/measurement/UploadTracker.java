/*
 * Stateless type constructed with an Uploader; it is not an UploadComponent, so it is not counted.
 */
package app.measurement;

public final class UploadTracker {
    public UploadTracker(Uploader uploader) {
    }
}
