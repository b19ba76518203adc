/*
 * scheduleJob queues the job under a fixed id with no constraints. When it runs, onStartJob
 * restarts the keep-alive through KeepLiveManager.
 */
package keep.live.keeplivemodel.service_job;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import unnamed.KeepLiveManager;

/**
 * One-shot job that wakes the keep-alive: when it runs it starts the keep-alive service again
 * (KeepLiveManager.start) and finishes.
 */
public class JobWakeUpService extends JobService {

    public static final int JOB_ID = 1002;

    public static void scheduleJob(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Without a JobScheduler the wake-up is skipped silently.
        if (scheduler == null) {
            return;
        }
        JobInfo jobInfo = new JobInfo.Builder(JOB_ID, new ComponentName(context, JobWakeUpService.class))
                .setOverrideDeadline(0)
                .build();
        scheduler.schedule(jobInfo);
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        KeepLiveManager.getInstance().start();
        // false means the job's work is finished when this returns, so no jobFinished call is
        // needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // false means the job is not rescheduled when the system stops it.
        return false;
    }
}
