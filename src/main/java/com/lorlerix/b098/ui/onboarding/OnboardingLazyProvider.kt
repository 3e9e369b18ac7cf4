/*
 * Builds onboarding-screen objects on demand by kind, casting self to the activity for kinds 0 to
 * 4 and to the page fragment for any other kind. Kind 0 assembles the page list, and kind 2 wraps
 * the fragments from activity.listFragment in the pager adapter. Kind 1 creates the native ad
 * wrapper and hands it new providers of kinds 3 and 4, so the ad container and shimmer view are
 * read only when the wrapper asks.
 */
package com.lorlerix.b098.ui.onboarding

import adgate.AdGate

import com.lorlerix.b098.ads.native_.NativeAdsWrapper
import com.lorlerix.b098.ads.native_.NativePlacement
import com.lorlerix.b098.core.extentions.isInternetAvailable
import com.lorlerix.b098.remote_config.remoteAds

/** Lazily built values for the onboarding screen, selected by [kind]. */
class OnboardingLazyProvider(private val self: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val activity = self as B098OnboardingActivity
            val items = mutableListOf<OnboardingPage>()
            items.add(OnboardingPage(B098OnboardingFragment.newInstance(0), true) { true })
            items.add(OnboardingPage(B098OnboardingFragment.newInstance(1), true) { true })
            // The first full-screen ad page goes after the first two intro pages only when remote
            // config enables it and the device is online; it hides tabs and lets the ad gate
            // decide display.
            if (remoteAds.adNativeOnboardingFull1Config.enable && activity.isInternetAvailable()) {
                items.add(OnboardingPage(B098OnboardingFullFragment.newInstance(0), false, AdGate.getInstance()::canShowAd))
            }
            items.add(OnboardingPage(B098OnboardingFragment.newInstance(2), true) { true })
            // The second ad page follows the same rule after intro 2, so the list holds four to
            // six pages; with both enabled and online the order is intro 0, 1, full 0, intro 2,
            // full 1, intro 3.
            if (remoteAds.adNativeOnboardingFull2Config.enable && activity.isInternetAvailable()) {
                items.add(OnboardingPage(B098OnboardingFullFragment.newInstance(1), false, AdGate.getInstance()::canShowAd))
            }
            items.add(OnboardingPage(B098OnboardingFragment.newInstance(3), true) { true })
            items
        }
        1 -> {
            val activity = self as B098OnboardingActivity
            NativeAdsWrapper(
                activity,
                NativePlacement.ONBOARDING,
                activity,
                OnboardingLazyProvider(activity, 3),
                OnboardingLazyProvider(activity, 4)
            )
        }
        2 -> {
            val activity = self as B098OnboardingActivity
            OnboardingViewPagerAdapter(activity, activity.listFragment.map { it.fragment })
        }
        3 -> (self as B098OnboardingActivity).binding.flNativeAd
        4 -> (self as B098OnboardingActivity).binding.shimmerAd.shimmerContainerNative
        else -> runCatching {
            (self as B098OnboardingFragment).arguments?.getInt("ARG_POSITION")
        }.getOrNull() ?: 0
    }
}
