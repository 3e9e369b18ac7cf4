// Stand-in for Play services' TaskCompletionSource as cloud messaging's Rpc uses it (ActionRunnable kind 0, unreached).
package taskimpl

interface CompletionSource {
    fun trySetError(error: Exception): Boolean
}
