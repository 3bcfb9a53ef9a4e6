/*
 * SwitchPreference whose constructors each finish with initPreference, which fixes the key, title
 * and summary from string resources and installs a PreferenceClickListener built with code 19 as
 * the change listener, not the click listener. Since this runs after the superclass constructor,
 * these values override any given through XML attributes.
 */
package com.garvorix.privacy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreference;

import listeners.PreferenceClickListener;

import tm.app.worldClock.R;

public class RestrictedDataProcessingPreference extends SwitchPreference {
    public RestrictedDataProcessingPreference(Context context) {
        super(context, null);
        initPreference();
    }

    public final void initPreference() {
        // The fixed key overrides any key from the layout, so the switch's value is always read
        // and written under this one key.
        setKey("pref_restricted_data_processing_key");
        setTitle(R.string.pref_restricted_data_processing_title);
        setSummary(context.getString(R.string.pref_restricted_data_processing_summary));
        changeListener = new PreferenceClickListener(19, this);
    }

    public RestrictedDataProcessingPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPreference();
    }

    public RestrictedDataProcessingPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        initPreference();
    }

    public RestrictedDataProcessingPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPreference();
    }

}
