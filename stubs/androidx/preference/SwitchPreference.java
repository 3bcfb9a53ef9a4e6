// Stand-in for AndroidX SwitchPreference: a click toggles the value kept under its key.
package androidx.preference;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

public class SwitchPreference extends Preference {
    public OnChange changeListener;

    public SwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchPreference(Context context, AttributeSet attrs, int attr, int res) {
        super(context, attrs, attr, res);
    }

    @Override
    protected final void onClick() {
        var prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Reads storage on each click, unlike AndroidX, which flips its cached checked state.
        boolean value = !prefs.getBoolean(key, false);
        if (changeListener == null || changeListener.onChange(this, value)) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
