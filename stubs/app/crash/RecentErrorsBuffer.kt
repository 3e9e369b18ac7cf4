// Stand-in for the bounded recent-errors buffer of the Facebook SDK's crash handler that the unreached
// app.crash.CrashReportingHandler creates.
package app.crash

class RecentErrorsBuffer(capacity: Int)
