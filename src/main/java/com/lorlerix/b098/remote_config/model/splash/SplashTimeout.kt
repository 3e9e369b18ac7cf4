package com.lorlerix.b098.remote_config.model.splash

import com.google.gson.annotations.SerializedName

/** delayMs: wait after the splash native before the splash ad shows; waitingMs: the longest wait for it. */
data class SplashTimeout(
    @SerializedName("delay_ms") val delayMs: Long,
    @SerializedName("waiting_ms") val waitingMs: Long,
)
