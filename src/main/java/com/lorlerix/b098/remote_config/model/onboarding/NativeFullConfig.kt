package com.lorlerix.b098.remote_config.model.onboarding

import com.google.gson.annotations.SerializedName

/** A full-screen native onboarding page: auto-skip delay, delay before the close control shows, and whether it shows. */
data class NativeFullConfig(
    @SerializedName("time_delay_skip") val timeDelaySkip: Long,
    @SerializedName("delay_show_close") val delayShowClose: Long,
    @SerializedName("is_show_close") val isShowClose: Boolean,
)
