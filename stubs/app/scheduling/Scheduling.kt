// Stand-in for kotlinx.coroutines' CoroutineDispatcher calls and exception handling as DispatchRunnable case 14
// (unreached) names them. Declarations only.
package app.scheduling

import app.coroutines.BoundedDispatcher
import kotlin.coroutines.CoroutineContext

interface DispatcherCalls {
    fun needsDispatch(dispatcher: BoundedDispatcher): Boolean
    fun dispatchTo(dispatcher: BoundedDispatcher, task: Runnable)
}

object ErrorHandling {
    @JvmStatic
    fun handle(error: Throwable, context: CoroutineContext) {}
}
