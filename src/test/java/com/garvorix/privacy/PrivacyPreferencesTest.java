/*
 * Builds each privacy preference on its own and clicks it through performClick. Each result is
 * read from Robolectric's record of started activities or from the default shared preferences.
 */
package com.garvorix.privacy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import host.ConsentForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tm.app.worldClock.R;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPreferencesTest {
    final Application app = RuntimeEnvironment.getApplication();
    final Activity a = Robolectric.buildActivity(Activity.class).get();

    @Test
    public void linkOpensUrl() {
        LinkPreference p = new LinkPreference(a);
        p.linkUrl = "https://example.org/privacy";
        // Opening a link is a plain ACTION_VIEW intent on the URL.
        p.performClick();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(p.linkUrl, i.getDataString());
    }

    @Test
    public void ossLicenses() {
        OssLicensePreference p = new OssLicensePreference(a);
        // The title comes from a string resource, so it is compared through the same lookup.
        assertEquals(app.getString(R.string.oss_license_title), p.title);
        p.performClick();
        assertEquals(OssLicensesMenuActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void restrictedToggle() {
        RestrictedDataProcessingPreference p = new RestrictedDataProcessingPreference(app);
        assertEquals("pref_restricted_data_processing_key", p.key);
        assertEquals(app.getString(R.string.pref_restricted_data_processing_title), p.title);
        assertEquals(app.getString(R.string.pref_restricted_data_processing_summary), p.summary);
        var prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Each click flips the stored value, starting from an absent key read as false.
        p.performClick();
        assertTrue(prefs.getBoolean(p.key, false));
        p.performClick();
        assertFalse(prefs.getBoolean(p.key, true));
        // A listener that refuses the change leaves the stored value untouched.
        p.changeListener = (q, v) -> false;
        p.performClick();
        assertFalse(prefs.getBoolean(p.key, true));
    }

    @Test
    public void gdprConsent() {
        ContextWrapper c = new ContextWrapper(a);
        // Status 0 and 1 give summary "-", a disabled preference and no activity on click; 2 and 3
        // give an empty summary and start ConsentForm.
        for (int s = 0; s < 4; s++) {
            ConsentForm.status = s;
            ManageGDPRConsentPreference p = new ManageGDPRConsentPreference(c);
            assertEquals(s < 2 ? "-" : "", p.summary);
            assertEquals(s > 1, p.enabled);
            p.performClick();
            // Each call consumes one recorded intent, so an iteration sees only what its own click
            // started, or null when none.
            Intent i = shadowOf(app).getNextStartedActivity();
            assertEquals(s > 1 ? ConsentForm.class.getName() : null, i == null ? null : i.getComponent().getClassName());
        }
    }
}
