// Stand-in for the bounded recent-errors buffer of the Facebook SDK's crash handler, as the unreached
// app.crash.CrashReportingHandler names it (the same placeholder name as the app's events.EventStream, a different thing).
package app.crash

class EventStream(capacity: Int)
