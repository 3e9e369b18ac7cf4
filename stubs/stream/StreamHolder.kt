// Stand-in for the Firestore stream owner (app.dispatch2.DispatchTask kind 0, unreached).
package stream

interface StreamHolder {
    val stream: Any
}
