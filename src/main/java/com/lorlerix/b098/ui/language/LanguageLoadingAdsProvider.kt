/*
 * Nothing is built until the returned lambda runs. Case 0 hands the wrapper the activity twice,
 * the LANGUAGE_LOADING placement, and suppliers from cases 1 and 2, so the binding's views are
 * fetched only when the wrapper invokes them.
 */
package com.lorlerix.b098.ui.language

import com.lorlerix.b098.ads.native_.NativeAdsWrapper
import com.lorlerix.b098.ads.native_.NativePlacement

// Case 0 builds the native ad wrapper; cases 1 and 2 supply its ad container and shimmer view.
internal fun LanguageLoadingAdsProvider(
    activity: B098LanguageLoadingActivity,
    caseIndex: Int
): () -> Any = {
    when (caseIndex) {
        0 -> {
            NativeAdsWrapper(
                activity,
                NativePlacement.LANGUAGE_LOADING,
                activity,
                LanguageLoadingAdsProvider(activity, 1),
                LanguageLoadingAdsProvider(activity, 2)
            )
        }

        1 -> {
            activity.binding.flNativeAd
        }

        else -> {
            activity.binding.shimmerAd.shimmerContainerNative
        }
    }
}
