// Stand-in for kotlinx.coroutines' CancellableContinuation.resumeUndispatched pieces (DispatchRunnable case 16,
// unreached).
package app.flow

interface CallDispatcher

interface PendingCall

interface ResumablePendingCall : PendingCall {
    fun resume(dispatcher: CallDispatcher, value: Unit)
}
