package app.init.tasks

import com.google.android.gms.internal.measurement.c0
import com.google.android.gms.internal.measurement.e0
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Runs a Firebase Analytics task chosen by [kind] and reports the outcome to
 * [completionSource]: the session id (0), the app instance id (1), or another
 * measurement call without a result (other).
 */
class AnalyticsTask(
    val completionSource: TaskCompletionSource<Any?>,
    val holder: AnalyticsHolder,
    val kind: Int,
) : Runnable {

    /**
     * Selects kind 2, the measurement call that yields no result.
     */
    constructor(holder: AnalyticsHolder, completionSource: TaskCompletionSource<Any?>) : this(completionSource, holder, 2)

    override fun run() {
        when (kind) {
            0 -> {
                val self = holder
                val cs = completionSource
                try {
                    val firebaseAnalytics = self.analytics
                    // A RuntimeException while scheduling is logged and a failed task is used
                    // instead. Other exceptions go to the outer catch.
                    val task: Task<*> = try {
                        val executor = firebaseAnalytics.c()
                        // b7.e_2 takes 1 for the session id, while this class uses kind 0 for it.
                        val scheduled = b7.e_2(firebaseAnalytics, 1)
                        Tasks.call(executor, scheduled)
                    } catch (e: RuntimeException) {
                        val measurement = firebaseAnalytics.a
                        measurement.c(e0(measurement, "Failed to schedule task for getSessionId", null))
                        Tasks.forException<Any?>(e)
                    }
                    // Anything Tasks.await throws is caught below and reported through
                    // cs.setException instead of a result.
                    cs.setResult(Tasks.await(task))
                } catch (exception: Exception) {
                    cs.setException(exception)
                }
            }
            1 -> {
                val self = holder
                val cs = completionSource
                try {
                    val firebaseAnalytics = self.analytics
                    val task: Task<*> = try {
                        val executor = firebaseAnalytics.c()
                        // Here 0 selects the app instance id, the reverse of this class's kind
                        // numbering.
                        val scheduled = b7.e_2(firebaseAnalytics, 0)
                        Tasks.call(executor, scheduled)
                    } catch (e: RuntimeException) {
                        val measurement = firebaseAnalytics.a
                        measurement.c(e0(measurement, "Failed to schedule task for getAppInstanceId", null))
                        Tasks.forException<Any?>(e)
                    }
                    cs.setResult(Tasks.await(task))
                } catch (exception: Exception) {
                    cs.setException(exception)
                }
            }
            else -> {
                val self = holder
                val cs = completionSource
                try {
                    val firebaseAnalytics = self.analytics
                    val measurement = firebaseAnalytics.a
                    measurement.c(c0(measurement))
                    cs.setResult(null)
                } catch (exception: Exception) {
                    cs.setException(exception)
                }
            }
        }
    }
}
