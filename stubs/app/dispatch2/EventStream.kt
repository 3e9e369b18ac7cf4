// Stand-in for the Firestore stream observer that app.dispatch2.DispatchTask kind 0 (unreached) names in its own
// package (not events.EventStream).
package app.dispatch2

interface EventStream<T> {
    fun result(value: T)
    fun error(value: Any)
}
