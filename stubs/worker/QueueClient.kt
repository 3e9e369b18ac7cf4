// Stand-in for a library queue client (ActionRunnable kind 10, unreached).
package worker

interface QueueOwner {
    val lock: Any
}

interface QueueClient {
    val owner: QueueOwner
}
