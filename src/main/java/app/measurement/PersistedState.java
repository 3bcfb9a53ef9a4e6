/*
 * Reads and writes the private measurement preferences: the session id and last-active time
 * through PersistedLong, the enabled flag with its change time, the granted consent names and the
 * trigger URI entries.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.PersistedLong;

import java.util.HashSet;
import java.util.Set;

public final class PersistedState extends BaseComponent {
    public final PersistedLong sessionId;
    // When the session was last active.
    public final PersistedLong sessionTime;

    public PersistedState(MeasurementHost host) {
        super(host);
        sessionId = new PersistedLong(prefs(), "session_id");
        sessionTime = new PersistedLong(prefs(), "session_time");
    }

    public final SharedPreferences prefs() {
        // Looked up from the context on each call; MODE_PRIVATE keeps the file to this app.
        return context().getSharedPreferences("measurement", Context.MODE_PRIVATE);
    }

    // A session ends after 30 minutes without activity.
    public final boolean isSessionExpired(long now) {
        // For example, last activity at 0 and now at 1800001 is expired, while exactly 1800000 is
        // not.
        return now - sessionTime.get() > 1800000L;
    }

    public final ConsentSettings consent() {
        return new ConsentSettings(prefs().getStringSet("consent_granted", Set.of()));
    }

    // Null removes the setting.
    public final void setEnabled(Boolean enabled, long time) {
        // enabled_time is written even when the flag is removed.
        SharedPreferences.Editor edit = prefs().edit().putLong("enabled_time", time);
        (enabled == null ? edit.remove("enabled") : edit.putBoolean("enabled", enabled)).apply();
    }

    // Saved as "index:value" strings.
    public final SparseArray<Long> triggerUris() {
        SparseArray<Long> uris = new SparseArray<>();
        for (String entry : prefs().getStringSet("trigger_uris", Set.of())) {
            int colon = entry.indexOf(':');
            // The split is at the first colon, so "3:42" maps key 3 to 42; an entry without a
            // colon throws.
            uris.put(Integer.parseInt(entry.substring(0, colon)), Long.parseLong(entry.substring(colon + 1)));
        }
        return uris;
    }

    public final void saveTriggerUris(SparseArray<Long> uris) {
        HashSet<String> entries = new HashSet<>();
        for (int i = 0; i < uris.size(); i++) {
            entries.add(uris.keyAt(i) + ":" + uris.valueAt(i));
        }
        // SparseArray holds one value per key, so no key repeats, and the new set replaces the
        // stored one whole.
        prefs().edit().putStringSet("trigger_uris", entries).apply();
    }
}
