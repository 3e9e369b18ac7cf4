package com.lorlerix.b098.remote_config.model

import com.google.gson.annotations.SerializedName

/** One native placement: on or off, its ad units in order, and the remote name of its layout. */
data class NativeConfig(
    @SerializedName("enable") val enable: Boolean,
    @SerializedName("list_ads") val listAds: List<AdConfig>,
    @SerializedName("layout") val layout: String,
)
