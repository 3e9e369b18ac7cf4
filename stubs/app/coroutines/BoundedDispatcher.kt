// Stand-in for kotlinx.coroutines' LimitedDispatcher (DispatchRunnable case 14, unreached).
package app.coroutines

import app.scheduling.TaskDispatcher

abstract class BoundedDispatcher {
    @JvmField
    var dispatcher: TaskDispatcher? = null
    abstract fun nextTask(): Runnable?
}
