/*
 * Callback contract for job start, job stop by start id, and incoming intents.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

public interface TaskCallback
{
    void onJobStart(final JobParameters params);
    boolean onJobStop(final int startId);
    void handleIntent(final Intent intent);
}
