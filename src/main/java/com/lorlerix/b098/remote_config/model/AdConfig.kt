/*
 * Gson maps one ad entry from JSON: an on/off switch and its unit string.
 */
package com.lorlerix.b098.remote_config.model

import com.google.gson.annotations.SerializedName

data class AdConfig(
    @SerializedName("enable_ad") val enableAd: Boolean,
    @SerializedName("adunit") val adUnit: String,
)
