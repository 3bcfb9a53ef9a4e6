package app.measurement;

import com.google.android.gms.internal.ads.aq1;

public final class UploadPrefs extends UploadComponent {
    public final aq1 firstRunTime;

    public UploadPrefs(Uploader uploader) {
        super(uploader);
        firstRunTime = new aq1(uploader.state().prefs(), "first_run_time");
    }
}
