package com.lorlerix.b098.ui.language

import com.lorlerix.b098.ads.native_.NativeAdsWrapper
import com.lorlerix.b098.ads.native_.NativePlacement

// Case 0 builds the native ad wrapper; cases 1 and 2 supply its ad container and shimmer view.
internal fun Language1AdsProvider(
    activity: B098Language1Activity,
    caseIndex: Int
): () -> Any = {
    when (caseIndex) {
        0 -> {
            // The wrapper gets providers rather than views, so the container and shimmer are
            // looked up only when it calls them.
            NativeAdsWrapper(
                activity,
                NativePlacement.LANGUAGE_1,
                activity,
                Language1AdsProvider(activity, 1),
                Language1AdsProvider(activity, 2)
            )
        }

        1 -> {
            activity.binding.flNativeAd
        }

        else -> {
            // Any index other than 0 or 1 yields the shimmer view.
            activity.binding.shimmerAd.shimmerContainerNative
        }
    }
}
