/*
 * Holds onboarding ad preload flags and sends each screen view to analytics at most once per view
 * model instance, only when the preference helper's isUfo check passes.
 */
package com.lorlerix.b098.ui.onboarding

import androidx.lifecycle.ViewModel

import com.lorlerix.b098.core.PreferenceHelper
import com.lorlerix.b098.remote_config.analytics.Analytics

class OnboardingViewModel(
    private val preferenceHelper: PreferenceHelper
) : ViewModel() {
    var isPreloadAds: Boolean = false
    var isPreloadNativeFull: Boolean = false
    var isPreloadFeatureFirst: Boolean = false
    var isPreloadFeatureAll: Boolean = false
    var isFirstAutoSkip: Boolean = false
    var loadedAdForPage1: Boolean = false
    var loadedAdForPage2: Boolean = false

    private val viewedScreens = HashMap<Int, Boolean>()       // Màn thường (không full)
    private val viewedFullScreens = HashMap<Int, Boolean>()   // Màn full riêng biệt

    fun trackScreenView(isFull: Boolean, index: Int) {
        if (!preferenceHelper.isUfo()) return
        val map = if (isFull) viewedFullScreens else viewedScreens
        // Full and normal screens use separate maps, so one index is logged once for each kind;
        // event names count from one, so index 1 gives ufo_onboarding_2.
        if (map[index] != true) {
            map[index] = true
            val key = if (isFull) "ufo_onboarding_full_screen_${index + 1}" else "ufo_onboarding_${index + 1}"
            Analytics.track(key)
        }
    }
}
