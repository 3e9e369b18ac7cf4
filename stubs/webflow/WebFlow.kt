// Stand-in for the UMP SDK's consent-form web-view flow internals (ActionRunnable kinds 18, 19, unreached).
// Declarations only.
package webflow

import java.util.concurrent.atomic.AtomicReference

class FlowError(code: Int, message: String) {
    fun toException(): Exception = Exception()
}

interface WebFlow {
    val pendingCallback: AtomicReference<Any?>
}

interface ResultCallback {
    fun onError(error: Exception)
}

interface WebFlowStep {
    fun execute()
}
