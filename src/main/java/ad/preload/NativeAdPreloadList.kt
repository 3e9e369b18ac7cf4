/*
 * Preloads ads from a list of candidate ids. Each request adds the buffer to the requested count,
 * runs first-request setup when this is the first start, and launches one loadAdList coroutine per
 * buffered slot.
 */
package ad.preload

import android.app.Activity
import kotlinx.coroutines.launch

class NativeAdPreloadList(val params: NativeAdPreloadParamList) : BaseNativeAdPreload() {
    override val logTag = "NativeAdPreload_List"

    init {
        listId = params.listId
    }

    override fun formatLogMessage(message: String): String = "[INFO] [List] $message"

    override fun requestAd(activity: Activity, buffer: Int) {
        log("requestAd: list: ${params.listId} - buffer: $buffer")

        // compareAndSet returns true for the call that switches isStarted from false to true, so
        // onFirstRequest runs on that request.
        val isFirstRequest = isStarted.compareAndSet(false, true)
        requestedCount.addAndGet(buffer)
        if (isFirstRequest) {
            onFirstRequest()
        }

        // A buffer of 3 launches three loadAdList coroutines with the same ids and layout.
        repeat(buffer) {
            scope.launch { loadAdList(activity, params.listId, params.layoutId) }
        }
    }
}
