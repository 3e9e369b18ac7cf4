// Stand-in for a library readiness handler (DeferredTask else case, unreached).
package readiness

import jobs.JobState

interface ReadyHandler {
    fun handle(state: JobState, code: Int)
}
