// Stand-in for Play Core's logger format helper and service task (DispatchHolder kind 24, unreached).
// Declarations only.
package playcore

import tasks.TaskSource

object PlayLogger {
    fun format(tag: String, message: String): String = message
}

class ServiceTask(service: Any, source: TaskSource, result: TaskSource, callback: Any) : Runnable {
    override fun run() {}
}
