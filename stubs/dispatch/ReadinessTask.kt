// Stand-in for a library task holding a readiness handler (DeferredTask else case, unreached).
package dispatch

interface ReadinessTask {
    val handler: Any
}
