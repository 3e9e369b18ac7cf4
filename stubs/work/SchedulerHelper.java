// Stand-in for WorkManager's Schedulers.schedule (TaskDispatcher's rescheduling branch).
package work;

import java.util.List;

public final class SchedulerHelper {
    private SchedulerHelper() {
    }

    public static void schedule(Object configuration, WorkManagerCore.WorkDatabase database, List<Object> schedulers) {
    }
}
