package admodel

import com.google.android.gms.ads.nativead.NativeAd

/** A loaded native ad with the layout it is shown in. */
class NativeAdResult(val nativeAd: NativeAd?, var layoutId: Int)

typealias LoadedNativeAd = NativeAdResult
