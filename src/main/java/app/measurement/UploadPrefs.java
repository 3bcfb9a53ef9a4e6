/*
 * Uploader part that keeps the first-run time as a long in the uploader state's SharedPreferences
 * under the key first_run_time; super runs first, so the part is counted before the preferences
 * are read.
 */
package app.measurement;

import com.google.android.gms.internal.ads.PersistedLong;

public final class UploadPrefs extends UploadComponent {
    public final PersistedLong firstRunTime;

    public UploadPrefs(Uploader uploader) {
        super(uploader);
        firstRunTime = new PersistedLong(uploader.state().prefs(), "first_run_time");
    }
}
