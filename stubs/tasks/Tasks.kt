// Stand-in for Play services' TaskCompletionSource and Task (under the renamed names the unreached dispatch cases use)
// and a future holder of an unreached DeferredTask case. Declarations only.
package tasks

class TaskSource {
    val task = PendingTask()
    fun trySetError(error: Exception): Boolean = false
    fun complete(value: Any?) {}
}

class PendingTask

interface TaskHolder {
    val future: Any
}
