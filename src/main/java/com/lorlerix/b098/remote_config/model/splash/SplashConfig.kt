package com.lorlerix.b098.remote_config.model.splash

import com.google.gson.annotations.SerializedName

/** The splash ad: on or off, its type (a SplashType's type string) and its ad unit. */
data class SplashConfig(
    @SerializedName("enable") val enable: Boolean,
    @SerializedName("type") val type: String,
    @SerializedName("adunit") val adUnit: String,
)
