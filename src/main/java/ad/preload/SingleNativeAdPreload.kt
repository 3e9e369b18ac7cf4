/*
 * Preloads ads for a single ad id. Each request counts the buffered ads, triggers first-request
 * setup when the preloader starts, and launches one loadAd coroutine per buffered slot.
 */
package ad.preload

import android.app.Activity
import kotlinx.coroutines.launch

class SingleNativeAdPreload(val params: SingleNativeAdPreloadParam) :
    BaseNativeAdPreload() {

    override fun requestAd(activity: Activity, buffer: Int) {
        log("requestAd: adId:${params.idAd} - layoutId:${params.layoutId} - buffer:$buffer")

        val isFirstRequest = isStarted.compareAndSet(false, true)
        requestedCount.addAndGet(buffer)
        if (isFirstRequest) {
            onFirstRequest()
        }
        // A buffer of zero launches nothing, but it still counts and can start the preloader.
        repeat(buffer) {
            scope.launch { loadAd(activity, params.idAd, params.layoutId) }
        }
    }
}
