/*
 * One pager entry: fragment, tab visibility and an ad-display check.
 */
package com.lorlerix.b098.ui.onboarding

import androidx.fragment.app.Fragment

data class OnboardingPage(
    val fragment: Fragment,
    val showTabLayout: Boolean,
    val shouldShowAd: () -> Boolean
)
