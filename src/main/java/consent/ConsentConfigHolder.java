/*
 * Each call wraps the current static ConsentForm.status in a new ConsentStatus.
 */
package consent;

import host.ConsentForm;

public final class ConsentConfigHolder {
    public final ConsentStatus getConsentStatus() {
        return new ConsentStatus(ConsentForm.status);
    }
}
