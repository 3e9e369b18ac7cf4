// Stand-in for WorkManager's JobScheduler accessor (TaskDispatcher's rescheduling branch).
package jobs;

import android.app.job.JobScheduler;
import android.content.Context;

public final class JobSchedulerAccess {
    private JobSchedulerAccess() {
    }

    public static JobScheduler getJobScheduler(Context context) {
        return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }
}
