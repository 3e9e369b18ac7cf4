package admodel

import app.nativeads.AdListener2
import com.google.android.gms.ads.nativead.NativeAd

/** A loaded native ad with the layout it is shown in. */
class NativeAdResult(val nativeAd: NativeAd?, var layoutId: Int) {
    /** The listener of the screen that took this ad from a preload; it is told of the ad's impression too. */
    var shownBy: AdListener2? = null
}
