/*
 * Preference that, after each constructor runs the superclass setup, calls refreshConsentSummary
 * to clear its key and summary and read the consent status for its context. When the status code
 * is 0 or 1 it disables itself and shows "-" as its summary, and in every case it ends by
 * installing a PreferenceActionListener built with code 5. findActivity is a separate static
 * helper that walks a ContextWrapper chain down to an Activity.
 */
package com.garvorix.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.preference.Preference;

import consent.ConsentManagerProvider;
import consent.ConsentStatus;

import actions.PreferenceActionListener;

public class ManageGDPRConsentPreference extends Preference {
    public ManageGDPRConsentPreference(Context context) {
        super(context, null);
        refreshConsentSummary();
    }

    /**
     * Recurses through getBaseContext until it reaches an Activity; a null context, or a context
     * that is not a ContextWrapper, returns null and ends the walk.
     */
    public static Activity findActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (!(context instanceof ContextWrapper)) {
            return null;
        }
        return context instanceof Activity ? (Activity) context : findActivity(((ContextWrapper) context).getBaseContext());
    }

    public final void refreshConsentSummary() {
        setKey("");
        // The summary is compared before it is written, so notifyChanged fires only when the text
        // really changes.
        if (!TextUtils.equals("", summary)) {
            summary = "";
            notifyChanged();
        }

        ConsentStatus consentStatus = ConsentManagerProvider.getInstance(context).configHolder.getConsentStatus();

        // Status codes 0 and 1 show a placeholder summary
        if (consentStatus.getCode() == 1
                || consentStatus.getCode() == 0) {
            // Codes other than 0 and 1 skip both disable and the "-" summary, leaving the empty
            // summary set above.
            disable();
            if (!TextUtils.equals("-", summary)) {
                summary = "-";
                notifyChanged();
            }
        }

        clickListener = new PreferenceActionListener(5);
    }

    public ManageGDPRConsentPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshConsentSummary();
    }

    public ManageGDPRConsentPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        refreshConsentSummary();
    }

    public ManageGDPRConsentPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        refreshConsentSummary();
    }
}
