// Stand-in for the Facebook SDK's InstrumentUtility.isSDKRelatedThread frame check (app.crash.CrashReportingHandler,
// unreached).
package frames

object CrashFrameFilter {
    fun isAppFrame(element: StackTraceElement): Boolean = false
}
