package app.nativead

import ad.preload.BaseNativeAdPreload
import ad.preload.KeyPreload
import ad.preload.KeyPreloadList
import adstate.AdLoaded
import adstate.AdRequestState
import android.app.Activity
import androidx.lifecycle.Lifecycle
import app.nativeads.NativeAdManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield

/** The lifecycle events NativeAdHelper passes on. */
enum class AdLifecycleEvent { ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_CREATE, ON_DESTROY }

/** Logs the owner's lifecycle events. */
class LifecycleLogger(val helper: NativeAdHelper) : suspend (Lifecycle.Event) -> Unit {
    override suspend fun invoke(event: Lifecycle.Event) {
        helper.log("lifecycle: $event")
    }
}

/** Once the owner is destroyed, results that arrive later are dropped. */
class OwnerDestroyObserver(val helper: NativeAdHelper) : suspend (AdLifecycleEvent?) -> Unit {
    override suspend fun invoke(event: AdLifecycleEvent?) {
        if (event == AdLifecycleEvent.ON_DESTROY) helper.loading.set(false)
    }
}

/** Loading shows the container with the shimmer running; Idle hides both. */
class AdStateObserver(val helper: NativeAdHelper) : suspend (AdRequestState) -> Unit {
    override suspend fun invoke(state: AdRequestState) {
        val content = helper.nativeContentView
        val shimmer = helper.shimmerLayout
        when (state) {
            AdRequestState.Loading -> {
                content?.let { helper.setViewVisibility(it, true) }
                shimmer?.let {
                    helper.setViewVisibility(it, true)
                    it.startShimmer()
                }
            }

            AdRequestState.Idle -> {
                content?.let { helper.setViewVisibility(it, false) }
                shimmer?.let {
                    it.stopShimmer()
                    helper.setViewVisibility(it, false)
                }
            }

            else -> Unit
        }
    }
}

/** A loaded ad is put into the container in its layout, and the shimmer goes. */
class AdLoadObserver(val helper: NativeAdHelper) : suspend (AdRequestState) -> Unit {
    override suspend fun invoke(state: AdRequestState) {
        if (state !is AdLoaded) return
        val content = helper.nativeContentView ?: return
        val shimmer = helper.shimmerLayout ?: return
        NativeAdManager.populateNativeAdView(helper.activity, state.nativeAd, content, shimmer)
        helper.setViewVisibility(content, true)
    }
}

/** After a cancel the slot goes idle, which hides it. */
class SplashAdManager(val helper: NativeAdHelper) : suspend () -> Unit {
    override suspend fun invoke() {
        helper.adStateFlow.emit(AdRequestState.Idle)
    }
}

/** Loads one ad for the helper: over its id list, or by its single id. */
class LoadAdCoroutine(val helper: NativeAdHelper, val activity: Activity) : suspend () -> Unit {
    override suspend fun invoke() {
        val config = helper.config
        if (helper.useListId) {
            NativeAdManager.getInstance().loadNativeList(activity, config.listId, config.layoutId, helper.adLoader)
        } else {
            NativeAdManager.loadNativeAd(activity, config.adId, config.layoutId, helper.adLoader)
        }
    }
}

/** Takes an ad from the preload under the helper's id list and layout. */
class LoadListCoroutine(val helper: NativeAdHelper, val activity: Activity) : suspend () -> Unit {
    override suspend fun invoke() {
        val config = helper.config
        takePreloaded(helper, activity, helper.adRepository.preloadCache[KeyPreloadList(config.listId, config.layoutId)])
    }
}

/** Takes an ad from the preload under the helper's ad id and layout. */
class LoadAdIdCoroutine(val helper: NativeAdHelper, val activity: Activity) : suspend () -> Unit {
    override suspend fun invoke() {
        val config = helper.config
        takePreloaded(helper, activity, helper.adRepository.preloadCache[KeyPreload(config.adId, config.layoutId)])
    }
}

/**
 * Waits while the preload is still loading and has nothing queued, then hands its first ad to the
 * helper as if just loaded: on a later turn of the main loop, as a load answers, and with its
 * impression reported to the helper. With nothing to take, the helper loads one itself.
 */
suspend fun takePreloaded(helper: NativeAdHelper, activity: Activity, preload: BaseNativeAdPreload?) {
    if (preload != null && preload.queue.isEmpty() && preload.loading.get()) {
        preload.stateFlow.first { preload.queue.isNotEmpty() || !preload.loading.get() }
    }
    yield()
    val nativeAd = preload?.queue?.removeFirstOrNull()
    if (nativeAd == null) {
        helper.loadAd(activity)
    } else {
        nativeAd.shownBy = helper.adLoader
        helper.adLoader.onNativeAdLoaded(nativeAd)
    }
}

/**
 * After a failed load with nothing shown (every id of the list has been tried), the slot goes idle,
 * which hides it, until the screen requests again.
 */
suspend fun retryLoad(helper: NativeAdHelper) {
    helper.loading.set(false)
    helper.adStateFlow.emit(AdRequestState.Idle)
}
