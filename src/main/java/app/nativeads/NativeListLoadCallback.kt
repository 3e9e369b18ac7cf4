/*
 * Handles one id in an ordered native-ad load chain, in which every callback shares one finished
 * flag. A successful load forwards the ad to the delegate and closes the chain. A failure requests
 * the next id with a new callback at index plus one, and only the last id's failure reaches the
 * delegate. Impressions and clicks are forwarded whether or not the chain has finished.
 */
package app.nativeads

import android.content.Context
import app.ads2.ForwardingAdListener
import preload.PreloadRegistry
import admodel.LoadFailure
import admodel.NativeAdResult
import java.util.concurrent.atomic.AtomicBoolean

class NativeListLoadCallback(
    val manager: NativeAdManager,
    val finished: AtomicBoolean,
    val adId: String,
    val delegate: ForwardingAdListener,
    val index: Int,
    val ids: List<String>,
    val context: Context,
    val layoutId: Int,
) : AdListener2() {

    override fun onNativeAdLoaded(ad: NativeAdResult) {
        super.onNativeAdLoaded(ad)
        if (finished.get()) return
        try {
            // The mapping from ad to id is recorded before the delegate sees the ad; any Throwable
            // from it is swallowed so delivery still happens.
            PreloadRegistry.adUnits.put(ad, adId)
        } catch (e: Throwable) {
        }
        delegate.onNativeAdLoaded(ad)
        finished.set(true)
    }

    override fun onAdFailedToLoad(error: LoadFailure?) {
        super.onAdFailedToLoad(error)
        if (finished.get()) return
        val msg = buildString {
            append("loadNativeList onAdFailedToLoad id=")
            append(adId)
            append(" err=")
            append(
                error?.let {
                    val cause = it.error ?: it.fallbackError
                    if (cause != null) cause.message else it.message.ifEmpty { "unknown error" }
                } ?: "null"
            )
        }

        val nextIndex = index + 1
        // For ids [a, b, c], a failure at index 0 requests b at index 1, and a failure there
        // requests c at index 2. A failure at index 2 gives nextIndex 3, which equals size, so the
        // failure goes to the delegate.
        if (nextIndex < ids.size) {
            val nextId = ids[nextIndex]
            NativeAdManager.loadNativeAd(
                context = context,
                adId = nextId,
                layoutId = layoutId,
                listener = NativeListLoadCallback(
                    manager = manager,
                    finished = finished,
                    adId = nextId,
                    delegate = delegate,
                    index = nextIndex,
                    ids = ids,
                    context = context,
                    layoutId = layoutId,
                )
            )
            return
        }

        // getAndSet lets at most one caller see false, so the failure is reported at most once.
        if (!finished.getAndSet(true)) {
            delegate.onAdFailedToLoad(error)
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        delegate.onAdImpression()
    }

    override fun onAdClicked() {
        super.onAdClicked()
        delegate.onAdClicked()
    }
}
