/*
 * Language screen variant that adds its own native ad slot on top of the base ad loading and warms
 * up onboarding natives.
 */
package com.lorlerix.b098.ui.language

import com.lorlerix.b098.ads.native_.NativeAdPreloadManager
import com.lorlerix.b098.ads.native_.NativeAdsWrapper
import com.lorlerix.b098.ads.native_.NativePlacement

/**
 * Number of onboarding native ads requested ahead of time from this screen.
 */
const val AD_OB_PRELOAD_IN_LANG = 2

class B098Language1Activity : B098LanguageActivity() {

    private val nativeAdsWrapper by lazy { Language1AdsProvider(this, 0)() as NativeAdsWrapper }

    override fun loadAd() {
        super.loadAd()
        nativeAdsWrapper.setupNativeAd("native_language_1")
        nativeAdsWrapper.requestAds()
        // Onboarding follows the language screens, so its first natives are warmed up here.
        NativeAdPreloadManager.preloadAd(this, NativePlacement.ONBOARDING, AD_OB_PRELOAD_IN_LANG)
    }
}
