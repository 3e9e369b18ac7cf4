// Stand-in for WorkManager's SystemJobScheduler helpers (TaskDispatcher's rescheduling branch).
package jobs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import java.util.List;

public final class JobSchedulerHelper {
    public static final String tag = "SystemJobScheduler";

    private JobSchedulerHelper() {
    }

    /**
     * WorkManager keeps only the jobs of its own SystemJobService, but this stub returns every
     * pending job.
     */
    public static List<JobInfo> getPendingJobs(Context context, JobScheduler scheduler) {
        return scheduler == null ? null : scheduler.getAllPendingJobs();
    }

    public static void cancelJob(JobScheduler scheduler, int id) {
        if (scheduler != null) {
            scheduler.cancel(id);
        }
    }
}
