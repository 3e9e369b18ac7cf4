// Stand-in for Crashlytics' report sender (e_2 case 23, unreached).
package reports

interface ValueHolder {
    val value: Any
}

interface ReportSender {
    val holder: ValueHolder
}
