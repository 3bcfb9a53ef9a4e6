/*
 * Uploader part with no behaviour of its own beyond the counting done by UploadComponent.
 */
package app.measurement;

public final class UploadScheduler extends UploadComponent {
    public UploadScheduler(Uploader uploader) {
        super(uploader);
    }
}
