/*
 * Carries the stored DMA consent string, which is null when none was saved.
 */
package app.measurement;

public final class AppMetadata {
    public final String dmaConsent;

    public AppMetadata(String dmaConsent) {
        this.dmaConsent = dmaConsent;
    }
}
