package com.lorlerix.b098.ui.language

import com.lorlerix.b098.ads.native_.NativeAdsWrapper
import com.lorlerix.b098.ads.native_.NativePlacement

// Case 0 builds the native ad wrapper; cases 1 and 2 supply its ad container and shimmer view.
internal fun Language2AdsProvider(
    activity: B098Language2Activity,
    caseIndex: Int
): () -> Any = {
    when (caseIndex) {
        0 -> {
            // Cases 1 and 2 are passed as deferred lookups, so binding views are read only when
            // the wrapper invokes them.
            NativeAdsWrapper(
                activity,
                NativePlacement.LANGUAGE_2,
                activity,
                Language2AdsProvider(activity, 1),
                Language2AdsProvider(activity, 2)
            )
        }

        1 -> {
            activity.binding.flNativeAd
        }

        else -> {
            // Every index besides 0 and 1 lands here.
            activity.binding.shimmerAd.shimmerContainerNative
        }
    }
}
