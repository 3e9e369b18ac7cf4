// Stand-in for the Facebook SDK's InstrumentData crash report (app.crash.CrashReportingHandler, unreached).
// Declarations only.
package app.core

import crashkind.CrashReportType

interface CrashReport {
    fun send()
}

object CrashReporter {
    fun create(error: Throwable, type: CrashReportType): CrashReport = TODO()
}
