/*
 * Relays one native load's events to the listener, and drops them when the listener is null. A
 * loaded ad is wrapped together with layoutId and kept, so a later impression also reaches that
 * result's shownBy.
 */
package app.nativeads

import admodel.LoadFailure
import admodel.NativeAdResult
import callbacks.AdCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/** Turns one native load's SDK callbacks into [AdListener2] events; [layoutId] goes with the loaded ad. */
class NativeLoadCallback(val listener: AdListener2?, val layoutId: Int) : AdCallback() {

    /**
     * Null until onNativeLoaded runs, so an impression before that reaches only the listener.
     */
    private var loaded: NativeAdResult? = null

    fun onNativeLoaded(nativeAd: NativeAd) {
        listener?.onNativeAdLoaded(NativeAdResult(nativeAd, layoutId).also { loaded = it })
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
        listener?.onAdFailedToLoad(LoadFailure(loadAdError))
    }

    override fun onAdClicked() {
        listener?.onAdClicked()
    }

    override fun onAdImpression() {
        listener?.onAdImpression()
        loaded?.shownBy?.onAdImpression()
    }
}
