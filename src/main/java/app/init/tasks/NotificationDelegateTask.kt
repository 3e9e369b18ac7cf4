/*
 * Runs one of two jobs chosen by kind and completes completionSource either way: kind 0 passes
 * proxyEnabled to the measurement object of an AnalyticsHolder through b0_2, and any other kind
 * updates notification delegation for the app of a Context. Because target is cast at the start of
 * each branch, it must be an AnalyticsHolder for kind 0 and a Context otherwise.
 */
package app.init.tasks

import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import android.util.Log
import com.google.android.gms.internal.measurement.b0_2
import com.google.firebase.messaging.p_2
import com.google.android.gms.tasks.TaskCompletionSource
import n8.C_2

/**
 * Runs one of two tasks chosen by [kind] and reports to [completionSource]:
 * passing the boolean to the holder's analytics (0), or configuring the
 * notification delegate for the package of the given [Context] (other).
 */
class NotificationDelegateTask(
    val target: Any?,
    val proxyEnabled: Boolean,
    val completionSource: TaskCompletionSource<Any?>,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val self = target as AnalyticsHolder
                val proxyFlag = proxyEnabled
                val cs = completionSource
                // A failure while reading analytics or making the call goes to setException;
                // success completes with a null result.
                try {
                    val firebaseAnalytics = self.analytics
                    val measurement = firebaseAnalytics.a
                    measurement.c(b0_2(measurement, proxyFlag))
                    cs.setResult(null)
                } catch (exception: Exception) {
                    cs.setException(exception)
                }
            }
            else -> {
                val ctx = target as Context
                val cs = completionSource
                // The finally block completes cs with null on every path, including the early
                // return and a thrown exception. trySetResult does not throw if the source is
                // already complete, and an exception still leaves run afterwards.
                try {
                    // Only the app itself may change its notification delegate.
                    if (Binder.getCallingUid() != ctx.applicationInfo.uid) {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + ctx.packageName)
                        return
                    }
                    val editor = C_2.j(ctx).edit()
                    // The flag is saved before the NotificationManager calls, so it stays set even
                    // if they throw.
                    editor.putBoolean("proxy_notification_initialized", true)
                    editor.apply()
                    val notificationManager = ctx.getSystemService(NotificationManager::class.java)
                    // true always calls p_2.l. false calls p_2.y only when the current delegate is
                    // "com.google.android.gms", so any other delegate is left as it is.
                    if (proxyEnabled) {
                        p_2.l(notificationManager)
                    } else if ("com.google.android.gms" == notificationManager.notificationDelegate) {
                        p_2.y(notificationManager)
                    }
                } finally {
                    cs.trySetResult(null)
                }
            }
        }
    }
}
