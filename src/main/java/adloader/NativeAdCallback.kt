package adloader

import android.content.Context
import app.nativeads.NativeLoadCallback
import com.google.android.gms.ads.nativead.NativeAd

/** Hands a loaded native ad to its load's [NativeLoadCallback]. */
class NativeAdCallback(
    val callback: NativeLoadCallback,
    val context: Context,
    val adId: String,
    val kind: Int,
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        callback.onNativeLoaded(nativeAd)
    }
}
