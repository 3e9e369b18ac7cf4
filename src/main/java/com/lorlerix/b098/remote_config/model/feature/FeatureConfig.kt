/*
 * Gson fills these settings from snake_case JSON keys: a minimum selection count, a preload count,
 * a reload flag and two layout name strings.
 */
package com.lorlerix.b098.remote_config.model.feature

import com.google.gson.annotations.SerializedName

data class FeatureConfig(
    @SerializedName("min_selection_required") val minSelectionRequired: Int,
    @SerializedName("num_of_preload_ads") val numOfPreloadAds: Int,
    @SerializedName("reload_on_feature_select") val reloadOnFeatureSelect: Boolean,
    @SerializedName("type_layout") val typeLayout: String,
    @SerializedName("layout_after_min_selection") val layoutAfterMinSelection:String,
) {
    companion object{
        /**
         * Fallback values are a minimum of 3, 4 preloaded ads and reload on, with the same layout
         * string in both layout fields.
         */
        fun default() = FeatureConfig(
            minSelectionRequired = 3,
            numOfPreloadAds = 4,
            reloadOnFeatureSelect = true,
            typeLayout = "native_medium_media_left_cta_bottom",
            layoutAfterMinSelection = "native_medium_media_left_cta_bottom",
        )
    }
}
