/*
 * Reports an uncaught exception only when a frame of it or of one of its causes passes
 * CrashFrameFilter.isAppFrame. It then logs e and sends one CrashReport for the top-level e, not
 * for the matching cause. After the walk, the wrapped delegate, if any, receives the same thread
 * and exception.
 */
package app.crash

import app.core.CrashReporter
import crashkind.CrashReportType
import frames.CrashFrameFilter
import taskutil.TaskHelper

class CrashReportingHandler(@JvmField val delegate: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {
    companion object {
        @JvmField
        var sharedInstance: CrashReportingHandler? = null

        @JvmField
        val recentErrors = RecentErrorsBuffer(10)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        var throwable: Throwable? = e
        var previous: Throwable? = null
        // Walk the cause chain and report once as soon as one frame matches the filter
        loop@ while (throwable != null && throwable !== previous) {
            for (element in throwable.stackTrace) {
                if (CrashFrameFilter.isAppFrame(element)) {
                    TaskHelper.logThrowable(e)
                    CrashReporter.create(e, CrashReportType.CrashReport).send()
                    break@loop
                }
            }
            val cause = throwable.cause
            previous = throwable
            throwable = cause
        }
        delegate?.uncaughtException(t, e)
    }
}
