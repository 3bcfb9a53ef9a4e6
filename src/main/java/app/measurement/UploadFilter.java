/*
 * Uploader part with no behaviour of its own beyond the counting done by UploadComponent.
 */
package app.measurement;

public final class UploadFilter extends UploadComponent {
    public UploadFilter(Uploader uploader) {
        super(uploader);
    }
}
