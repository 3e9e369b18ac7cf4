package com.lorlerix.b098.ads.native_

import admodel.LoadFailure
import admodel.NativeAdResult
import adstate.ListRequest
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.nativead.NativeAdHelper
import app.nativeads.AdListener2
import com.facebook.shimmer.ShimmerFrameLayout
import com.lorlerix.b098.R

/**
 * One screen's native ad slot: shows an ad of [adsKey] in the container, with the shimmer while it
 * loads. The container and shimmer are asked for when [setupNativeAd] runs; by default they are the
 * caller's flNativeAd and shimmerAd views.
 */
class NativeAdsWrapper(
    val callerActivity: AppCompatActivity,
    val adsKey: NativePlacement,
    val fragment: LifecycleOwner,
    val container: () -> Any? = { callerActivity.findViewById<FrameLayout>(R.id.flNativeAd) },
    val shimmer: () -> Any? = { callerActivity.findViewById<ShimmerFrameLayout>(R.id.shimmerAd) },
) {
    val helper: NativeAdHelper by lazy { NativeAdHelperFactory.create(callerActivity, adsKey, fragment) }
    var nativeStyle: String = ""

    /** Gives the helper its views, hidden when the slot can't show an ad; [nativeStyle] names the slot in the logs. */
    fun setupNativeAd(nativeStyle: String) {
        this.nativeStyle = nativeStyle
        helper.log("setupNativeAd($nativeStyle)")
        val canShow = helper.canShow()
        (container() as? FrameLayout)?.let {
            helper.setNativeContentView(it)
            if (!canShow) helper.setViewVisibility(it, false)
        }
        (shimmer() as? ShimmerFrameLayout)?.let {
            helper.setShimmerLayout(it)
            if (!canShow) helper.setViewVisibility(it, false)
        }
    }

    fun requestAds() {
        helper.requestAds(ListRequest)
    }

    fun cancelRequest() {
        helper.cancel2()
    }

    fun preloadAd(count: Int) {
        NativeAdPreloadManager.preloadAd(callerActivity, adsKey, count)
    }

    /** [onAdLoaded] gets true when an ad is shown and false when loading failed. */
    fun registerAdCallbacks(onAdLoaded: (Boolean) -> Unit, onAdImpression: () -> Unit) {
        val impression = onAdImpression
        helper.adCallbacks.listeners.add(object : AdListener2() {
            override fun onNativeAdLoaded(nativeAd: NativeAdResult?) {
                onAdLoaded(true)
            }

            override fun onAdFailedToLoad(error: LoadFailure?) {
                onAdLoaded(false)
            }

            override fun onAdImpression() {
                impression()
            }
        })
    }
}
