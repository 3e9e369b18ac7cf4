// Stand-in for Play services tasks internals (continuation jobs, listener entries, TaskCompletionSource state) as
// DispatchRunnable's unreached cases 17-23 name them. Declarations only.
package app.tasks

import app.exec.InlineExecutor
import com.google.android.gms.tasks.Task

class ExecutionFailure : RuntimeException()

interface TaskState {
    fun setCanceled()
    fun setException(error: Exception)
    fun setResult(value: Any?)
}

interface Continuation {
    @Throws(Exception::class)
    fun then(task: Task<*>): Any?
}

abstract class ContinuationJob {
    @JvmField
    var state: TaskState? = null

    @JvmField
    var continuation: Continuation? = null
    abstract fun onFailure(error: Exception)
}

/**
 * direct is an InlineExecutor that drops every command, whereas a direct executor runs each
 * command immediately on the calling thread.
 */
object ExecutorHolder {
    @JvmField
    val direct = InlineExecutor()
}

abstract class ListenerEntry {
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null
    abstract fun onFailure(error: Exception)
    abstract fun cancel()
}

interface FailureCallback {
    fun onFailure(error: Exception)
}

interface SuccessCallback {
    fun onSuccess(value: Any?)
}

interface ResultMapper {
    fun map(value: Any?): Task<*>?
}
