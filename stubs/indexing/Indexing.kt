// Stand-in for the Facebook SDK's codeless ViewIndexer and implicit event logging types (DeferredTask cases 20-22) and for
// Firestore's index backfiller (app.dispatch2.DispatchTask kind 2), all unreached. Declarations only.
package indexing

import java.util.Timer
import java.util.TimerTask

class ImplicitEventLogger

interface IndexingScheduler {
    var timer: Timer?
    var lastDigest: String?
    fun submit(request: Any?, digest: String?)

    companion object {
        const val TAG = "ViewIndexer"
    }
}

abstract class IndexingTask : TimerTask()

/** Stand-in for Firestore's IndexBackfiller controller (app.dispatch2.DispatchTask kind 2, unreached). */
interface IndexQueue {
    fun enqueue(task: Runnable)
}

interface IndexController {
    val queue: IndexQueue
    fun setActive(active: Boolean)
    fun prepare()
}

class IndexTask(controller: IndexController, kind: Int) : Runnable {
    override fun run() {}
}
