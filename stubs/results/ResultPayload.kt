// Stand-in for an activity-result payload holder (app.dispatch2.DispatchTask kind 3, unreached).
package results

interface ResultPayload {
    val value: Any?
}
