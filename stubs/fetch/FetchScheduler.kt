// Stand-in for Firebase Remote Config's realtime fetch scheduler (ActionRunnable kind 21, unreached).
// Declarations only.
package fetch

import java.util.Date
import java.util.concurrent.Executor

interface Backoff {
    val retryAfter: Date
}

interface FetchMetadata {
    fun backoff(): Backoff
}

interface FetchScheduler {
    var fetchInProgress: Boolean
    val metadata: FetchMetadata
    val idProvider: Any
    val executor: Executor
    fun shouldFetch(): Boolean
    fun retryLater()
}
