// Stand-in for the Firestore stream observer that app.dispatch2.DispatchTask kind 0 (unreached) uses.
package app.dispatch2

interface StreamObserver<T> {
    fun result(value: T)
    fun error(value: Any)
}
