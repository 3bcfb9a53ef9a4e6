/*
 * Preference whose four constructors each run the matching Preference constructor and then install
 * a PreferenceClickListener built with code 16 and this preference, so every way of creating it
 * gets the same click listener.
 */
package com.garvorix.privacy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import listeners.PreferenceClickListener;

public class LinkPreference extends Preference {
    /**
     * Neither field is set by any constructor here, so linkTitleRes stays 0 and linkUrl stays null
     * until a caller assigns them.
     */
    public int linkTitleRes;
    public String linkUrl;

    public LinkPreference(Context context) {
        super(context, null);
        clickListener = new PreferenceClickListener(16, this);
    }

    public LinkPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        clickListener = new PreferenceClickListener(16, this);
    }

    public LinkPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        clickListener = new PreferenceClickListener(16, this);
    }

    public LinkPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        clickListener = new PreferenceClickListener(16, this);
    }

}
