package app.init.tasks

import com.google.android.gms.internal.measurement.c0
import com.google.android.gms.internal.measurement.e0
import l6.h_2
import l6.n_2

/**
 * Runs a Firebase Analytics task chosen by [kind] and reports the outcome to
 * [completionSource]: the session id (0), the app instance id (1), or another
 * measurement call without a result (other).
 */
class AnalyticsTask(
    val completionSource: h_2<kotlin.Any?>,
    val holder: AnalyticsHolder,
    val kind: Int,
) : Runnable {

    /**
     * Selects kind 2, the measurement call that yields no result.
     */
    constructor(holder: AnalyticsHolder, completionSource: h_2<kotlin.Any?>) : this(completionSource, holder, 2)

    override fun run() {
        when (kind) {
            0 -> {
                val self = holder
                val cs = completionSource
                try {
                    val firebaseAnalytics = self.analytics
                    // A RuntimeException while scheduling is logged and Cb.l.h(e) is used as the
                    // task instead. Other exceptions go to the outer catch.
                    val task: n_2<*> = try {
                        val executor = firebaseAnalytics.c()
                        // b7.e_2 takes 1 for the session id, while this class uses kind 0 for it.
                        val scheduled = b7.e_2(firebaseAnalytics, 1)
                        Cb.l.e(scheduled, executor)
                    } catch (e: RuntimeException) {
                        val measurement = firebaseAnalytics.a
                        measurement.c(e0(measurement, "Failed to schedule task for getSessionId", null))
                        Cb.l.h(e)
                    }
                    // Anything Cb.l.b throws is caught below and reported through cs.a instead of
                    // a result.
                    cs.b(Cb.l.b(task))
                } catch (exception: Exception) {
                    cs.a(exception)
                }
            }
            1 -> {
                val self = holder
                val cs = completionSource
                try {
                    val firebaseAnalytics = self.analytics
                    val task: n_2<*> = try {
                        val executor = firebaseAnalytics.c()
                        // Here 0 selects the app instance id, the reverse of this class's kind
                        // numbering.
                        val scheduled = b7.e_2(firebaseAnalytics, 0)
                        Cb.l.e(scheduled, executor)
                    } catch (e: RuntimeException) {
                        val measurement = firebaseAnalytics.a
                        measurement.c(e0(measurement, "Failed to schedule task for getAppInstanceId", null))
                        Cb.l.h(e)
                    }
                    cs.b(Cb.l.b(task))
                } catch (exception: Exception) {
                    cs.a(exception)
                }
            }
            else -> {
                val self = holder
                val cs = completionSource
                try {
                    val firebaseAnalytics = self.analytics
                    val measurement = firebaseAnalytics.a
                    measurement.c(c0(measurement))
                    cs.b(null)
                } catch (exception: Exception) {
                    cs.a(exception)
                }
            }
        }
    }
}
