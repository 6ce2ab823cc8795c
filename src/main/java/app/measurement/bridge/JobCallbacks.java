/*
 * Callbacks for a job host: cancel a job by id, handle an Intent, and report a finished
 * JobParameters with a reschedule choice.
 */
package app.measurement.bridge;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallbacks {
    boolean cancelJob(int jobId);

    void handleIntent(Intent intent);

    void finishJob(JobParameters jobParameters, boolean wantsReschedule);
}
