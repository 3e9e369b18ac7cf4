// Stand-in for Play In-App Review's internal client and request callback (DispatchHolder kind 24, unreached).
// Declarations only.
package review

import android.os.Handler
import tasks.TaskSource

interface ReviewService {
    fun handler(): Handler
}

interface ReviewLogger {
    val tag: String
    fun info(format: String, vararg args: Any?)
}

interface ReviewClient {
    val packageName: String
    val service: ReviewService?

    companion object {
        val logger: ReviewLogger get() = TODO()
    }
}

class ReviewRequestCallback(client: ReviewClient, source: TaskSource, result: TaskSource)
