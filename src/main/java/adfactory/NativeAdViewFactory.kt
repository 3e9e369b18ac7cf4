package adfactory

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

/** A google_mobile_ads native-ad factory that builds its view from the ad alone. */
interface NativeAdViewFactory : GoogleMobileAdsPlugin.NativeAdFactory {
    fun createAdView(nativeAd: NativeAd): NativeAdView

    override fun createNativeAd(nativeAd: NativeAd, customOptions: MutableMap<String, Any>?): NativeAdView =
        createAdView(nativeAd)
}
