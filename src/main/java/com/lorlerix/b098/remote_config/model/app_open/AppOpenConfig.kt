/*
 * Gson maps a JSON object with an enable switch and a list_ads array into this config, each array
 * entry becoming an AdConfig.
 */
package com.lorlerix.b098.remote_config.model.app_open

import com.lorlerix.b098.remote_config.model.AdConfig
import com.google.gson.annotations.SerializedName

data class AppOpenConfig(
    @SerializedName("enable") val enable: Boolean,
    @SerializedName("list_ads") val listAds: List<AdConfig>,
) {
    companion object{
        /**
         * Builds a fallback with the feature on and two entries, only the second of which has
         * enableAd set.
         */
        fun defaultResume() = AppOpenConfig(
            enable = true, listAds = listOf(
                AdConfig(
                    enableAd = false, adUnit = "YOUR_AD_UNIT_ID_1"
                ), AdConfig(
                    enableAd = true, adUnit = "YOUR_AD_UNIT_ID_2"
                )
            )
        )
    }
}
