/*
 * Keeps events as one string set in PersistedState's preferences; every change copies the set,
 * edits the copy and writes it back with apply.
 */
package app.measurement;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Stored events as "time:name" strings; they expire after 30 days.
 */
public final class LocalStore extends UploadComponent {
    public LocalStore(Uploader uploader) {
        super(uploader);
    }

    public final void store(EventData event) {
        Set<String> events = events();
        events.add(System.currentTimeMillis() + ":" + event.name);
        save(events);
    }

    public final void cleanup() {
        // The L suffix matters, because 30 * 86400000 is 2592000000, which is past the int range;
        // an event is removed once its time falls more than 30 days before now.
        long oldest = System.currentTimeMillis() - 30 * 86400000L;
        Set<String> events = events();
        events.removeIf(e -> Long.parseLong(e.substring(0, e.indexOf(':'))) < oldest);
        save(events);
    }

    private SharedPreferences prefs() {
        return uploader.state().prefs();
    }

    private Set<String> events() {
        // The copy is needed because the set returned by getStringSet must not be modified.
        return new HashSet<>(prefs().getStringSet("events", Set.of()));
    }

    private void save(Set<String> events) {
        prefs().edit().putStringSet("events", events).apply();
    }
}
