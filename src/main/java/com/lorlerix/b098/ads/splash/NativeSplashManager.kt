package com.lorlerix.b098.ads.splash

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.lorlerix.b098.ads.native_.NativeAdsWrapper
import com.lorlerix.b098.ads.native_.NativePlacement

/**
 * The small native ad on the splash screen, in [adContainer] with the [shimmerContainer]
 * shimmer. Reports "NativeSplashManager" once, when the ad has loaded or failed (at once when the
 * slot is off), unless [cleanup] ran first.
 */
class NativeSplashManager(
    @JvmField val activity: AppCompatActivity,
    @JvmField val adContainer: FrameLayout,
    @JvmField val shimmerContainer: ShimmerFrameLayout,
    @JvmField val adCallback: AdSplashCompleteListener,
) {
    @JvmField
    var completionSuppressed = false

    @JvmField
    var adCompleted = false

    private var nativeAdsWrapper: NativeAdsWrapper? = null
    private val reportComplete = NativeSplashCallbackFactory(this, 1)

    fun loadNative() {
        val wrapper = NativeSplashCallbackFactory(this, 0).invoke() as NativeAdsWrapper
        nativeAdsWrapper = wrapper
        wrapper.setupNativeAd("native_splash")
        if (!NativePlacement.SPLASH.canShowAds()) {
            reportComplete.invoke()
            return
        }
        wrapper.registerAdCallbacks(onAdLoaded = { reportComplete.invoke() }, onAdImpression = {})
        wrapper.requestAds()
    }

    fun cleanup() {
        completionSuppressed = true
        nativeAdsWrapper?.cancelRequest()
    }
}
