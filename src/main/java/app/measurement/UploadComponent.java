/*
 * Uploader parts share one Uploader and change its public counters directly: constructing a part
 * adds to expectedCount, and each initialize call adds one to initCount, so calling initialize
 * twice counts twice.
 */
package app.measurement;

/**
 * An uploader part that must be initialized: creating one counts it as expected.
 */
abstract class UploadComponent {
    final Uploader uploader;

    UploadComponent(Uploader uploader) {
        this.uploader = uploader;
        uploader.expectedCount++;
    }

    public final void initialize() {
        uploader.initCount++;
    }
}
