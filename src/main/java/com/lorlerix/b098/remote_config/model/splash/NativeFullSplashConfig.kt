package com.lorlerix.b098.remote_config.model.splash

import com.google.gson.annotations.SerializedName

/** The full-screen native after the splash: auto-skip delay, delay before Skip shows, and where it is placed. */
data class NativeFullSplashConfig(
    @SerializedName("time_delay_skip") val timeDelaySkip: Long,
    @SerializedName("delay_show_close") val delayShowClose: Long,
    @SerializedName("ad_placement") val adPlacement: List<String>,
)
