/*
 * First feature-picking screen: it loads a native ad for the feature placement, with an optional
 * preload, and leaves for the second screen in one of two ways. A row tap passes that row's index
 * so the next screen opens with it preselected, while done opens the next screen with nothing
 * preselected.
 */
package com.lorlerix.b098.ui.feature

import android.content.Intent

import com.lorlerix.b098.ads.native_.NativeAdsWrapper
import com.lorlerix.b098.ads.native_.NativePlacement
import com.lorlerix.b098.remote_config.model.feature.FeatureConfig
import com.lorlerix.b098.remote_config.remoteLogic

class B098Feature1Activity : B098FeatureActivity() {

    private val featureConfig: FeatureConfig by lazy {
        remoteLogic.featureConfig
    }

    private val nativeAdsWrapper: NativeAdsWrapper by lazy {
        NativeAdsWrapper(this, NativePlacement.FEATURE, this)
    }

    override fun loadAd() {
        super.loadAd()
        // Preloads only what the config asks for beyond three, never less than zero: a value of 5
        // gives 2, while 2 gives 0 and skips preloading.
        val preloadCount = (featureConfig.numOfPreloadAds - 3).coerceAtLeast(0)
        nativeAdsWrapper.setupNativeAd("native_feature_1")
        if (preloadCount > 0) {
            nativeAdsWrapper.preloadAd(preloadCount)
        }
        nativeAdsWrapper.requestAds()
    }

    override fun onDoneClicked() {
        navigateToFeature2()
    }

    override fun onFeatureItemClicked(index: Int, isSelected: Boolean) {
        val intent = Intent(this, B098Feature2Activity::class.java)
        intent.putExtra(ARG_PRE_SELECTED_INDEX, index)
        startActivity(intent)
        // The zero animation resources turn off the transition, and finishing keeps this screen
        // off the back stack.
        overridePendingTransition(0, 0)
        finish()
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
