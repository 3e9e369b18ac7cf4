package com.lorlerix.b098.ads.native_

import adconfig.AdConfig
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import mediation.LayoutMediation
import app.nativead.NativeAdHelper

/**
 * Factory for creating [NativeAdHelper] instances from B098 native ad placements.
 */
object NativeAdHelperFactory {

    /**
     * Create a NativeAdHelper configured for the given placement and container activity.
     * Automatically registers layout meta if the placement specifies a [NativePlacement.layoutMeta].
     */
    fun create(
        activity: AppCompatActivity,
        placement: NativePlacement,
        lifecycleOwner: LifecycleOwner? = null
    ): NativeAdHelper {
        // Evaluated once, and the same value is passed to AdConfig.
        val canShowAds = placement.canShowAds()
        // A null lifecycleOwner falls back to the activity. An empty id list gives "" as the first
        // id.
        val helper = NativeAdHelper(
            activity,
            lifecycleOwner ?: activity,
            AdConfig(
                placement.preloadLayoutId(),
                placement.listId().firstOrNull() ?: "",
                canShowAds
            ).apply {
                // The full list is stored because useListId is set to true below.
                listId = placement.listId()
                // With no layoutMeta, layoutMediation is left unset. The provider is called once,
                // here.
                placement.layoutMeta?.let { metaIdProvider ->
                    layoutMediation = listOf(
                            LayoutMediation(
                                layoutResId = metaIdProvider()
                            )
                    )
                }
            },
        )
        helper.useListId = true
        helper.adsEnabled = true
        helper.visibility = placement.adVisibility
        return helper
    }

}
