package com.lorlerix.b098.remote_config.model.language

import com.google.gson.annotations.SerializedName

/** Whether the language loading screen comes before the language list. */
data class LanguageLoadingConfig(
    @SerializedName("enable_screen") val enableScreen: Boolean,
)
