/*
 * Keeps a queue of loaded native ads that screens take from, while subclasses decide in requestAd
 * what to load. loadAd and loadAdList start loads whose results come back through a
 * NativeAdListener tied to this preload. takePreloaded waits on stateFlow until queue holds an ad
 * or loading is false, so a change to queue or loading must also emit on stateFlow, or that wait
 * does not end. scope runs its coroutines on the main thread.
 */
package ad.preload

import admodel.NativeAdResult
import android.app.Activity
import android.util.Log
import app.ads2.ForwardingAdListener
import app.di.KoinSetupLambda
import app.dispatch.AdDispatcher
import app.nativead.NativeAdListener
import app.nativeads.NativeAdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Loads native ads ahead of the screen that shows them and queues them. Every load result counts
 * toward [limit], the number of loads requested; the last one reports [PreloadComplete].
 */
abstract class BaseNativeAdPreload {
    open val logTag: String = "NativeAdPreload"

    fun logTag(): String = logTag

    open fun formatLogMessage(message: String): String = message

    fun log(message: String) {
        // Subclasses change the tag by overriding logTag and can prefix each message through
        // formatLogMessage.
        Log.d(logTag, formatLogMessage(message))
    }

    var listId: List<String> = emptyList()
    val isStarted = AtomicBoolean(false)
    val requestedCount = AtomicInteger(0)
    val loading = AtomicBoolean(false)
    val loadCount = AtomicInteger(0)
    /**
     * Kotlin's ArrayDeque has no locking, unlike the atomic fields around it.
     */
    val queue = ArrayDeque<NativeAdResult>()
    var sortKeys: List<NativeAdResult>? = null

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * The default listener ignores every event; fun interface lets a lambda stand in for it.
     */
    var stateListener = StateListener { }
    val stateFlow = MutableStateFlow<ConfigEvent?>(null)

    abstract fun requestAd(activity: Activity, buffer: Int)

    fun onFirstRequest() {
        // Set before the first load starts, so a screen that asks while the queue is empty waits
        // in takePreloaded instead of loading its own ad.
        loading.set(true)
    }

    fun loadAd(activity: Activity, adId: String, layoutId: Int) {
        NativeAdManager.loadNativeAd(activity, adId, layoutId, NativeAdListener(this, 1))
    }

    fun loadAdList(activity: Activity, listId: List<String>, layoutId: Int) {
        // Each call wraps the listener with a new AdDispatcher whose listener list starts empty.
        NativeAdManager.getInstance()
            .loadNativeList(activity, listId, layoutId, ForwardingAdListener(NativeAdListener(this, 1), AdDispatcher(0)))
    }

    fun refresh() {
        log("queue: ${queue.size}")
    }

    fun callback(event: ConfigEvent) {
        KoinSetupLambda(this, 4).invoke(event)
    }

    fun interface StateListener {
        fun onStateChanged(event: ConfigEvent)
    }
}
