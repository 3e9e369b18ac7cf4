// Stand-in for Crashlytics' report sender (DeferredTask case 23, unreached).
package reports

interface ValueHolder {
    val value: Any
}

interface ReportSender {
    val holder: ValueHolder
}
