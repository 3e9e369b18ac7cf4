package adloader

import android.content.Context
import app.nativeads.SplashTimeoutTask
import com.google.android.gms.ads.nativead.NativeAd

/** Hands a loaded native ad to its load's [SplashTimeoutTask]. */
class NativeAdCallback(
    val callback: SplashTimeoutTask,
    val context: Context,
    val adId: String,
    val kind: Int,
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        callback.onNativeLoaded(nativeAd)
    }
}
