// Stand-in for a library lock queue that ActionRunnable kind 10 (unreached) names in app.core.
package app.core

interface IndexLock {
    val pending: MutableCollection<Any?>
    val active: Any?
    fun scheduleNext()
}
