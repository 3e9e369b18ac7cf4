/*
 * Drives one screen's native ad. It gates requests on config, consent and connectivity, chooses
 * between a direct load and a preloaded cache, and publishes progress through adStateFlow.
 * Lifecycle events from the owner are copied into state, which feeds a logger and a destroy
 * observer, while adStateFlow feeds two observers that react to request state. requestAds is the
 * entry point: it sets loading, which NativeAdListener checks before acting, and cancel2 clears it
 * so late callbacks are ignored. showAd picks the layout and records currentNativeAd before
 * emitting AdLoaded, and the content and shimmer views are hidden through their setters when ads
 * cannot show.
 */
package app.nativead

import com.ads.control.consent.ConsentCheck
import ad.preload.AdCache
import ad.preload.KeyPreload
import ad.preload.KeyPreloadList
import ad.preload.NativeAdPreloadManager2
import adconfig.AdConfig
import app.nativeads.NativeAdManager
import admodel.NativeAdResult
import adparam.AdParam
import app.dispatch.AdDispatcher
import adstate.AdIdRequest
import adstate.AdLoaded
import adstate.AdLoadedParam
import adstate.AdNetwork
import adstate.AdRequestParam
import adstate.AdRequestState
import adstate.ListRequest
import adview.AdVisibility
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads2.ForwardingAdListener
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class NativeAdHelper(
    val activity: AppCompatActivity,
    val lifecycleOwner: LifecycleOwner,
    val config: AdConfig
) {
    val context: Context = activity
    var activityName = activity::class.java.simpleName
    var visibility = AdVisibility.GONE
    var callback: ((Any?) -> Unit)? = null
    /**
     * Gate for listener callbacks: NativeAdListener shows or retries only while this is true.
     * requestAds sets it and cancel2 clears it.
     */
    val loading = AtomicBoolean(false)
    /**
     * Holds the latest lifecycle event, starting at ON_ANY until the observer in init delivers a
     * real one. As a StateFlow it keeps only the newest value, so collectors may skip events that
     * arrive back to back.
     */
    val state = MutableStateFlow(Lifecycle.Event.ON_ANY)
    var enabled = true

    val adCallbacks = AdDispatcher(23)
    val adRepository = NativeAdPreloadManager2.getInstance()
    /**
     * Computed during construction, so it relies on context and config being initialized above it.
     * It starts as Ready when ads can show now, otherwise as Idle.
     */
    val adStateFlow =
        MutableStateFlow<AdRequestState>(if (canShow()) AdRequestState.Ready else AdRequestState.Idle)

    val adCache = AdCache()
    /**
     * Kind 0 makes NativeAdListener treat this helper as its target, and the forwarding listener
     * also passes events on to adCallbacks.
     */
    val adLoader = ForwardingAdListener(NativeAdListener(this, 0), adCallbacks)
    /**
     * Set by showAd. requestAds and the listener use its nullness to tell whether an ad is already
     * displayed.
     */
    var currentNativeAd: NativeAdResult? = null
    val loadCount = AtomicInteger(0)
    /**
     * When false, every request goes straight to loadAd. When true, requestAds first looks for a
     * matching preload.
     */
    var adsEnabled = false
    /**
     * Selects the list-keyed preload built from listId over the single adId key.
     */
    var useListId = false
    init {
        // Adding the observer replays events up to the current state, so state catches up even
        // when the owner is already started.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            state.value = event
        })

        // The initial ON_ANY and any other unlisted event map to null, so OwnerDestroyObserver receives
        // null before the first real event.
        val toAdEvent: (Lifecycle.Event) -> AdLifecycleEvent? = {
            when (it) {
                Lifecycle.Event.ON_START -> AdLifecycleEvent.ON_START
                Lifecycle.Event.ON_RESUME -> AdLifecycleEvent.ON_RESUME
                Lifecycle.Event.ON_PAUSE -> AdLifecycleEvent.ON_PAUSE
                Lifecycle.Event.ON_STOP -> AdLifecycleEvent.ON_STOP
                Lifecycle.Event.ON_CREATE -> AdLifecycleEvent.ON_CREATE
                Lifecycle.Event.ON_DESTROY -> AdLifecycleEvent.ON_DESTROY
                else -> null
            }
        }

        // Collectors run in the owner's lifecycleScope, so they stop when the owner is destroyed.
        state.onEach(LifecycleLogger(this)).launchIn(lifecycleOwner.lifecycleScope)
        state.map { toAdEvent(it) }
            .onEach(OwnerDestroyObserver(this)).launchIn(lifecycleOwner.lifecycleScope)

        adStateFlow.onEach(AdStateObserver(this)).launchIn(lifecycleOwner.lifecycleScope)

        adStateFlow.onEach(AdLoadObserver(this)).launchIn(lifecycleOwner.lifecycleScope)
    }

    // ================================
    fun isAdEnabled(): Boolean {
        NativeAdManager.getInstance()
        // Requires both the config switch and consent. The getInstance result is discarded.
        return config.enabled && ConsentCheck.canRequestAds(context)
    }

    fun canShow(): Boolean {
        // Each request path rechecks this because connectivity and consent can change between
        // calls.
        return isAdEnabled() && isNetworkConnected()
    }

    fun cancel2() {
        log("cancel() called")
        // Clearing loading makes NativeAdListener ignore any load or failure that arrives later.
        loading.compareAndSet(true, false)
        lifecycleOwner.lifecycleScope.launch {
            SplashAdManager(this@NativeAdHelper)()
        }
    }

    @JvmField
    var nativeContentView: FrameLayout? = null
    @JvmField
    var shimmerLayout: ShimmerFrameLayout? = null

    fun setViewVisibility(
        view: View, value: Boolean
    ) {
        // Hiding uses the configured visibility: INVISIBLE keeps the view's space, while GONE
        // collapses it.
        view.visibility = if (value) View.VISIBLE
        else when (visibility) {
            AdVisibility.GONE -> View.GONE
            AdVisibility.INVISIBLE -> View.INVISIBLE
        }
    }

    fun loadAd(activity: Activity) {
        // Does nothing when ads cannot show, which leaves adStateFlow unchanged.
        if (canShow()) {
            adStateFlow.update { AdRequestState.Loading }
            lifecycleOwner.lifecycleScope.launch {
                LoadAdCoroutine(this@NativeAdHelper, activity)()
            }
        }

    }

    fun isNetworkConnected(): Boolean {
        // Any exception from the service lookup counts as disconnected.
        val networkInfo = try {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        } catch (e: Throwable) {
            null
        }
        return networkInfo != null && networkInfo.isConnected
    }

    fun log(message: String) {
        Log.d(
            this::class.java.simpleName, "$activityName: $message"
        )
    }

    companion object {
        fun showAd(helper: NativeAdHelper, nativeAd: NativeAdResult) {
            val adConfig = helper.config
            val list = adConfig.layoutMediation

            // Only a Facebook-mediated ad with a non-empty layoutMediation list gets an override
            // layout. Every other case yields null and falls back to config.layoutId.
            val mediationLayout =
                if (list.isNotEmpty() && nativeAd.nativeAd != null) {
                    val responseInfo = nativeAd.nativeAd?.responseInfo
                    val className = responseInfo?.mediationAdapterClassName

                    // Resolve the mediation network from the adapter class name.
                    val network =
                        if (responseInfo == null || className == null) {
                            null
                        } else {
                            // The first entry whose adapterName occurs in the class name wins, so
                            // entry order decides between overlapping names.
                            AdNetwork.entries.firstOrNull { className.contains(it.adapterName) }
                        }
                    if (network == AdNetwork.FACEBOOK) {
                        // The list is non-empty here, so this takes its first element.
                        list.firstOrNull().apply {
                            Log.d("NativeAdHelper", "show with mediation FACEBOOK")
                        }
                    } else null
                } else null

            nativeAd.layoutId = mediationLayout?.layoutResId ?: adConfig.layoutId
            // Recorded before the emit is launched, so currentNativeAd is already set when
            // AdLoaded reaches the observers.
            helper.currentNativeAd = nativeAd
            helper.lifecycleOwner.lifecycleScope.launch {
                helper.adStateFlow.emit(AdLoaded(nativeAd))
            }
        }
    }

    fun requestAds(param: AdParam) {
        lifecycleOwner.lifecycleScope.launch {
            if (canShow()) {
                log("requestAds($param)")
                when (param) {
                    is AdLoadedParam -> {
                        // Set here so that the listener's loading check passes for the result of
                        // this request.
                        loading.compareAndSet(false, true)
                        adStateFlow.update { AdRequestState.Loading }
                        // An ad that is handed in directly skips loading and is shown at once.
                        showAd(this@NativeAdHelper, param.nativeAd)
                    }
                    is AdRequestParam -> {
                        loading.compareAndSet(false, true)
                        when (param) {
                            is AdIdRequest -> {
                                // A single-id request without preloading loads directly and ends
                                // here. A ListRequest always continues.
                                if (!adsEnabled) {
                                    loadAd(activity)
                                    return@launch
                                }
                            }
                            is ListRequest -> {

                            }
                        }
                        // Example: adsEnabled is true, useListId is false and the preload for
                        // (adId, layoutId) is not loading and has an empty queue, so nothing will
                        // arrive and a fresh load starts. A preload that is loading or holds ads
                        // is consumed instead.
                        if (canShow()) {
                            if (adsEnabled) {
                                if (useListId) {
                                    val listId = config.listId as List<String>
                                    val layoutId = config.layoutId
                                    val preload =
                                        adRepository.preloadCache[KeyPreloadList(
                                            listId, layoutId
                                        )]
                                    // A missing preload, or one that is neither loading nor
                                    // holding ads, has nothing to give, so a direct load starts.
                                    if (preload == null || (!preload.loading.get() && preload.queue.isEmpty())) {
                                        loadAd(activity)
                                    } else {
                                        lifecycleOwner.lifecycleScope.launch {
                                            LoadListCoroutine(this@NativeAdHelper, activity)()
                                        }
                                    }
                                } else {
                                    val adId = config.adId
                                    val layoutId = config.layoutId
                                    val preload = adRepository.preloadCache[KeyPreload(adId, layoutId)]
                                    // queue = [] & loading = false
                                    if (preload == null || (!preload.loading.get() && preload.queue.isEmpty())) {
                                        loadAd(activity)
                                    } else {
                                        lifecycleOwner.lifecycleScope.launch {
                                            LoadAdIdCoroutine(this@NativeAdHelper, activity)()
                                        }
                                    }
                                }
                            } else {
                                loadAd(activity)
                            }
                        }
                    }
                }
            } else {
                // With no network and no ad on screen, the request is abandoned. An ad that is
                // already shown is kept.
                if (!isNetworkConnected() && currentNativeAd == null) {
                    cancel2()
                }
            }
        }
    }

    fun setNativeContentView(nativeContentView: FrameLayout) {
        try {
            this.nativeContentView = nativeContentView
            val state = lifecycleOwner.lifecycle.currentState
            // Hides only while the owner is between CREATED and RESUMED; outside that range the
            // view is stored untouched. Any Throwable here is ignored, and the assignment above
            // still stands.
            if (state >= Lifecycle.State.CREATED && state <= Lifecycle.State.RESUMED && !canShow()) {
                setViewVisibility(nativeContentView, false)
            }
        } catch (e: Throwable) {
        }
    }

    fun setShimmerLayout(shimmerLayoutView: ShimmerFrameLayout) {
        try {
            shimmerLayout = shimmerLayoutView
            val state = lifecycleOwner.lifecycle.currentState
            // Same check as setNativeContentView, applied to the shimmer placeholder.
            if (state >= Lifecycle.State.CREATED && state <= Lifecycle.State.RESUMED && !canShow()) {
                setViewVisibility(shimmerLayoutView, false)
            }
        } catch (e: Throwable) {
        }
    }

}
