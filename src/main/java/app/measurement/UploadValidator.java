/*
 * Uploader part with no behaviour of its own beyond the counting done by UploadComponent.
 */
package app.measurement;

public final class UploadValidator extends UploadComponent {
    public UploadValidator(Uploader uploader) {
        super(uploader);
    }
}
