// Stand-in for Play services' Tasks statics (forException, whenAll) and a logging helper, under the renamed names the
// unreached DispatchHolder, ActionRunnable and CrashReportingHandler use. Declarations only.
package taskutil

import tasks.PendingTask

object TaskUtils {
    fun forError(error: Exception): PendingTask = PendingTask()
}
