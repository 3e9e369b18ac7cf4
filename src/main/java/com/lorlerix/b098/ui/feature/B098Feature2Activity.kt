/*
 * Second feature-picking screen: done leads to the start screen only once enough rows are
 * selected, and otherwise a toast names the minimum. When the config enables reloading, reaching
 * the minimum switches the feature placement's native layout once. After that, each newly selected
 * row cancels the current wrapper's request and builds a fresh wrapper that requests again.
 */
package com.lorlerix.b098.ui.feature

import android.widget.Toast

import com.lorlerix.b098.R
import com.lorlerix.b098.ads.native_.NativeAdsWrapper
import com.lorlerix.b098.ads.native_.NativePlacement
import com.lorlerix.b098.remote_config.model.feature.FeatureConfig
import com.lorlerix.b098.remote_config.remoteLogic

class B098Feature2Activity : B098FeatureActivity() {

    private val featureConfig: FeatureConfig by lazy {
        remoteLogic.featureConfig
    }

    /**
     * Replaced on every reload and kept so that the next reload can cancel its request.
     */
    private var nativeAdsWrapper: NativeAdsWrapper? = null
    private var layoutUpdated = false

    override fun loadAd() {
        super.loadAd()
        reloadAds()
    }

    override fun onDoneClicked() {
        val selectedCount = featureAdapter.selectedCount
        if (selectedCount < featureConfig.minSelectionRequired) {
            Toast.makeText(
                this,
                getString(R.string.b098_select_at_least_3_features, featureConfig.minSelectionRequired),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        navigateToMainScreen()
    }

    override fun onFeatureItemClicked(
        index: Int,
        isSelected: Boolean
    ) {
        if (featureConfig.reloadOnFeatureSelect) {
            // layoutUpdated limits the layout switch to once per screen instance, even if the
            // count drops below the minimum and rises again.
            if (featureAdapter.selectedCount >= featureConfig.minSelectionRequired && !layoutUpdated) {
                layoutUpdated = true
                NativePlacement.FEATURE.setDisplayLayoutId(
                    NativePlacement.LayoutSelector.getLayout(featureConfig.layoutAfterMinSelection)
                )
            }
            // Deselecting a row never triggers a reload.
            if (isSelected) reloadAds()
        }
    }

    private fun reloadAds() {
        // The safe call covers the first load, when no wrapper exists yet.
        nativeAdsWrapper?.cancelRequest()
        // The wrapper shows the ad in flNativeAd, with the shimmer while it loads.
        val wrapper = NativeAdsWrapper(this, NativePlacement.FEATURE, this, {
            binding.flNativeAd
        }, {
            binding.shimmerAd.shimmerContainerNative
        })
        wrapper.setupNativeAd("native_feature_2")
        wrapper.requestAds()
        nativeAdsWrapper = wrapper
    }

    fun requestAds() {
        reloadAds()
    }

    companion object {
        const val ADS_PRELOAD_BUFFER = 4
    }
}
