// Stand-in for a library task holding a readiness handler (DeferredTask else case, unreached); not app.dispatch2.DispatchTask.
package dispatch

interface DispatchTask {
    val handler: Any
}
