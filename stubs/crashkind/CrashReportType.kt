// Stand-in for the Facebook SDK's InstrumentData.Type (app.crash.CrashReportingHandler, unreached).
package crashkind

enum class CrashReportType { CrashReport }
