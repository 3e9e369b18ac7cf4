/*
 * Language list screen built on the base language screen. The tick applies the chosen language,
 * and the screen shows its own native ad.
 */
package com.lorlerix.b098.ui.language

import android.os.Bundle

import com.lorlerix.b098.ads.native_.NativeAdsWrapper
import com.lorlerix.b098.core.Language

class B098Language2Activity : B098LanguageActivity() {

    private val nativeAdsWrapper by lazy { Language2AdsProvider(this, 0)() as NativeAdsWrapper }

    override fun updateUI(savedInstanceState: Bundle?) {
        super.updateUI(savedInstanceState)
        // The tick applies the chosen language; with nothing chosen it does nothing.
        binding.imgTick.setOnClickListener {
            Language.listLanguage.firstOrNull { it.choose }?.let {
                B098LanguageApplyActivity.start(this, it)
            }
        }
    }

    override fun loadAd() {
        super.loadAd()
        // The placement is set up before the request, and both run after the base loadAd.
        nativeAdsWrapper.setupNativeAd("native_language_2")
        nativeAdsWrapper.requestAds()
    }
}
