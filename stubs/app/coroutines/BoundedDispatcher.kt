// Stand-in for kotlinx.coroutines' LimitedDispatcher (DispatchRunnable case 14, unreached).
package app.coroutines

import app.scheduling.DispatcherCalls

abstract class BoundedDispatcher {
    @JvmField
    var dispatcher: DispatcherCalls? = null
    abstract fun nextTask(): Runnable?
}
