// Stand-in for androidx.core's CallbackWithHandler pieces (DispatchHolder.onFontRetrieved, unreached).
// Declarations only.
package fontload

interface CallbackExecutor {
    fun execute(runnable: Runnable)
}

class FailureRunnable(callback: Any, reason: Int, kind: Int) : Runnable {
    override fun run() {}
}
