/*
 * Handles a preference click: a listener built with kind 5 shows the consent form for the activity
 * found from the preference's context, and every other kind does nothing.
 */
package actions;

import androidx.preference.Preference;

import com.garvorix.privacy.ManageGDPRConsentPreference;

import host.ConsentForm;

public final class PreferenceActionListener implements Preference.OnClick {
    public final int kind;

    public PreferenceActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(Preference preference) {
        if (kind == 5) {
            ConsentForm.show(ManageGDPRConsentPreference.findActivity(preference.context));
        }
    }
}
