package com.lorlerix.b098.ui.language

import android.os.Bundle

import com.lorlerix.b098.ads.native_.NativeAdsWrapper

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class B098LanguageLoadingActivity : B098LanguageActivity() {

    var job: Job? = null

    private val nativeAdsWrapper by lazy { LanguageLoadingAdsProvider(this, 0)() as NativeAdsWrapper }

    override fun updateUI(savedInstanceState: Bundle?) {
        super.updateUI(savedInstanceState)
        LanguageActivityCallbacks(this, 0)(true)
    }

    override fun loadAd() {
        super.loadAd()
        nativeAdsWrapper.setupNativeAd("native_language_loading")
        // A loaded ad restarts the countdown, so the ad stays in view for the whole of it.
        nativeAdsWrapper.registerAdCallbacks(
            onAdLoaded = LanguageActivityCallbacks(this, 0),
            onAdImpression = {}
        )
        nativeAdsWrapper.requestAds()
    }

    /** Fills the progress bar over [COUNT_DOWN_MS], then moves on to the first language screen. */
    suspend fun countDownSkip() {
        for (progress in 0..100) {
            binding.progressIndicator.progress = progress
            delay(COUNT_DOWN_MS / 100)
        }
        B098LanguageActivity.start(this, LanguageScreenType.Language)
        finish()
    }

    companion object {
        const val COUNT_DOWN_MS = 3000L
    }
}
