package com.lorlerix.b098.remote_config.model.onboarding

import com.google.gson.annotations.SerializedName

/** Whether each of the four onboarding pages shows the bottom native ad. */
data class OnboardingScreenConfig(
    @SerializedName("enable_screen_1") val isEnableScreen1: Boolean,
    @SerializedName("enable_screen_2") val isEnableScreen2: Boolean,
    @SerializedName("enable_screen_3") val isEnableScreen3: Boolean,
    @SerializedName("enable_screen_4") val isEnableScreen4: Boolean,
) {
    /** How many pages show the ad. */
    fun count(): Int = listOf(isEnableScreen1, isEnableScreen2, isEnableScreen3, isEnableScreen4).count { it }
}
