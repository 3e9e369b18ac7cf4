// Stand-in for WorkManager's Processor listeners and a job state type (DeferredTask case 24 and else, unreached).
package jobs

import keys.WorkKey

interface ExecutionListener {
    fun onExecuted(key: WorkKey, needsReschedule: Boolean)
}

interface JobProcessor {
    val lock: Any
    val listeners: Iterable<ExecutionListener>
}

interface JobState
