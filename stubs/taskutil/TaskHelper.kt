// Stand-in for two unrelated helpers under one renamed name: Play services' Tasks.whenAll chain (ActionRunnable kind 21)
// and a crash logger (CrashReportingHandler), both unreached. Declarations only.
package taskutil

import java.util.concurrent.Executor

interface TaskChain {
    fun continueOn(executor: Executor, continuation: Any): Any
    fun completeOn(executor: Executor, listener: Any): Any
}

object TaskHelper {
    fun whenAll(vararg tasks: Any): TaskChain = TODO()
    fun logThrowable(error: Throwable) {}
}
