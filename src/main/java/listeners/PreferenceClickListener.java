/*
 * One listener class serves several preferences, and kind selects the behaviour. onClick starts an
 * activity from the clicked preference's context. Kind 16 opens the LinkPreference's URL, and any
 * other kind opens the licences activity. onChange accepts every new value by returning true.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import com.garvorix.privacy.LinkPreference;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

public final class PreferenceClickListener implements Preference.OnClick, Preference.OnChange {
    public final int kind;
    public final Object pref;

    public PreferenceClickListener(int kind, Object pref) {
        this.kind = kind;
        this.pref = pref;
    }

    // Kind 16: the link; 17: the licences screen.
    @Override
    public final void onClick(Preference p) {
        // For kind 16 pref must be a LinkPreference, or the cast throws ClassCastException before
        // any activity starts.
        p.context.startActivity(kind == 16
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(((LinkPreference) pref).linkUrl))
                : new Intent(p.context, OssLicensesMenuActivity.class));
    }

    // Kind 19: accept; the switch persists the value.
    @Override
    public final boolean onChange(Preference p, Object value) {
        return true;
    }
}
