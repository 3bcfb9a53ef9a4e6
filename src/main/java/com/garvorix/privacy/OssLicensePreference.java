/*
 * Preference whose constructors each run the superclass setup and then initTitle, which sets the
 * title from the oss_license_title resource and installs a PreferenceClickListener built with code
 * 17. Because initTitle runs after the superclass constructor, its title replaces any title given
 * through XML attributes.
 */
package com.garvorix.privacy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import listeners.PreferenceClickListener;

import tm.app.worldClock.R;

public class OssLicensePreference extends Preference {
    public OssLicensePreference(Context context) {
        super(context, null);
        initTitle();
    }

    /**
     * Public, so calling it again reapplies the same title and a new listener.
     */
    public final void initTitle() {
        setTitle(R.string.oss_license_title);
        clickListener = new PreferenceClickListener(17, this);
    }

    public OssLicensePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTitle();
    }

    public OssLicensePreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        initTitle();
    }

    public OssLicensePreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initTitle();
    }

}
