/*
 * Each entry holds lambdas that run on every call, so a change in remote config shows up at the
 * next lookup. Most entries take their lookups from RemoteAdSupplier kinds, while the language and
 * onboarding entries read remoteAds directly and keep only the enabled ad units, in list order.
 * Each result is cast when it is used: the list id to List<String>, the switch to Boolean and
 * layouts to Int. A provider that returns another type fails at that call. NativeAdPreloadManager
 * builds its cache key from listId and preloadLayoutId.
 */
package com.lorlerix.b098.ads.native_

import adview.AdVisibility
import app.init.tasks.RemoteAdSupplier
import com.lorlerix.b098.R
import com.lorlerix.b098.remote_config.remoteAds

/**
 * The native ad slots of the b098 screens. Each reads its ad units, its switch and its layout from
 * remote config when asked (RemoteAdSupplier kinds 7-29 hold the per-slot lookups).
 */
enum class NativePlacement(
    private val listIdProvider: () -> Any,
    private val enableProvider: () -> Any,
    private val layoutProvider: () -> Any,
    val layoutMeta: (() -> Int)?,
    val adVisibility: AdVisibility = AdVisibility.GONE,
) {
    /**
     * All eight entries pass a layoutMeta, so none has a null one, and none passes adVisibility,
     * so every entry keeps GONE.
     */
    SPLASH(RemoteAdSupplier(7), RemoteAdSupplier(9), RemoteAdSupplier(21), { RemoteAdSupplier(24)() as Int }),
    LANGUAGE_LOADING(RemoteAdSupplier(25), RemoteAdSupplier(26), RemoteAdSupplier(27), { RemoteAdSupplier(28)() as Int }),
    /**
     * LANGUAGE_1 and LANGUAGE_2 have the same providers, so they share their ad units, switch and
     * layout.
     */
    LANGUAGE_1(
        { remoteAds.adNativeLanguageConfig.listAds.filter { it.enableAd }.map { it.adUnit } },
        { remoteAds.adNativeLanguageConfig.enable }, RemoteAdSupplier(18), { RemoteAdSupplier(29)() as Int }
    ),
    LANGUAGE_2(
        { remoteAds.adNativeLanguageConfig.listAds.filter { it.enableAd }.map { it.adUnit } },
        { remoteAds.adNativeLanguageConfig.enable }, RemoteAdSupplier(18), { RemoteAdSupplier(29)() as Int }
    ),
    /**
     * The layout name goes through LayoutSelector.getLayout. For example, "native_small_cta_top"
     * gives b098_layout_native_small_cta_top, and a name it does not know gives the medium
     * CTA-bottom layout.
     */
    ONBOARDING(
        { remoteAds.adNativeOnboardingConfig.listAds.filter { it.enableAd }.map { it.adUnit } },
        { remoteAds.adNativeOnboardingConfig.enable },
        { LayoutSelector.getLayout(remoteAds.adNativeOnboardingConfig.layout) }, { RemoteAdSupplier(8)() as Int }
    ),
    /**
     * The two full onboarding slots use four consecutive supplier kinds each: 10 to 13 and 14 to
     * 17.
     */
    ONBOARDING_FULL_1(RemoteAdSupplier(10), RemoteAdSupplier(11), RemoteAdSupplier(12), { RemoteAdSupplier(13)() as Int }),
    ONBOARDING_FULL_2(RemoteAdSupplier(14), RemoteAdSupplier(15), RemoteAdSupplier(16), { RemoteAdSupplier(17)() as Int }),
    FEATURE(RemoteAdSupplier(19), RemoteAdSupplier(20), RemoteAdSupplier(22), { RemoteAdSupplier(23)() as Int });

    /**
     * This is state on an enum singleton. Once it is set, it overrides remote config in every
     * later preloadLayoutId call, and nothing here clears it.
     */
    private var displayLayoutId: Int? = null

    /** The slot's switch, under the app-wide ads switch. */
    fun canShowAds(): Boolean = remoteAds.isAdsEnable() && enableProvider() as Boolean

    /**
     * The cast is unchecked, so a list of some other element type gets through here and fails only
     * when an element is read as a String.
     */
    @Suppress("UNCHECKED_CAST")
    fun listId(): List<String> = listIdProvider() as List<String>

    /** The layout the slot's ads are loaded and shown in: the one set by [setDisplayLayoutId], else remote config's. */
    fun preloadLayoutId(): Int = displayLayoutId ?: layoutProvider() as Int

    /**
     * This also changes the preload cache key, because NativeAdPreloadManager builds that key from
     * preloadLayoutId.
     */
    fun setDisplayLayoutId(layoutId: Int) {
        displayLayoutId = layoutId
    }

    /** Maps remote config's layout names to the native ad layouts; the meta variants are for Meta-mediated ads. */
    object LayoutSelector {
        /**
         * Matching is exact and case-sensitive, and any name not listed falls back to the medium
         * CTA-bottom layout.
         */
        fun getLayout(layout: String): Int = when (layout) {
            "native_small_cta_top" -> R.layout.b098_layout_native_small_cta_top
            "native_small_cta_right" -> R.layout.b098_layout_native_small_cta_right
            "native_small_cta_bottom" -> R.layout.b098_layout_native_small_cta_bottom
            "native_medium_media_cta_top" -> R.layout.b098_layout_native_medium_cta_top
            "native_medium_media_cta_right_top" -> R.layout.b098_layout_native_medium_cta_right_top
            "native_medium_media_cta_right_bottom" -> R.layout.b098_layout_native_medium_cta_right_bottom
            "native_medium_media_left_cta_bottom" -> R.layout.b098_layout_native_medium_left_cta_bottom
            "native_medium_media_left_cta_right" -> R.layout.b098_layout_native_medium_left_cta_right
            "native_full_screen" -> R.layout.b098_layout_native_full_screen_onb
            else -> R.layout.b098_layout_native_medium_cta_bottom
        }

        /** The meta variant of a layout: the low-CTR one when remote config says metaCtrLow, else the high one. */
        fun getMetaLayout(layout: String): Int {
            // The flag is read once per call, so the branch taken uses a single low or high
            // choice.
            val low = remoteAds.metaCtrLow
            // Some names share a meta pair: both small CTA-right and CTA-bottom map to the small
            // CTA-bottom pair, and both medium CTA-top names map to the medium CTA-top pair.
            // "native_medium_media_cta_right_bottom" has no case of its own and takes the else
            // branch.
            return when (layout) {
                "native_small_cta_top" ->
                    if (low) R.layout.b098_layout_native_small_meta_low_cta_top else R.layout.b098_layout_native_small_meta_high_cta_top
                "native_small_cta_right", "native_small_cta_bottom" ->
                    if (low) R.layout.b098_layout_native_small_meta_low_cta_bottom else R.layout.b098_layout_native_small_meta_high_cta_bottom
                "native_medium_media_cta_top", "native_medium_media_cta_right_top" ->
                    if (low) R.layout.b098_layout_native_medium_meta_low_cta_top else R.layout.b098_layout_native_medium_meta_high_cta_top
                "native_medium_media_left_cta_bottom" ->
                    if (low) R.layout.b098_layout_native_medium_meta_low_left_cta_bottom
                    else R.layout.b098_layout_native_medium_meta_high_left_cta_bottom
                "native_medium_media_left_cta_right" ->
                    if (low) R.layout.b098_layout_native_medium_meta_low_left_cta_right
                    else R.layout.b098_layout_native_medium_meta_high_left_cta_right
                "native_full_screen" -> getMetaLayout(true)
                else ->
                    if (low) R.layout.b098_layout_native_medium_meta_low_cta_bottom else R.layout.b098_layout_native_medium_meta_high_cta_bottom
            }
        }

        /**
         * The two overloads call each other only along fixed paths: "native_full_screen" goes to
         * true, and false goes to the name overload's else branch. No call loops, and false
         * returns the medium CTA-bottom meta layout.
         */
        fun getMetaLayout(isFull: Boolean): Int =
            if (isFull) {
                // metaCtrLow is read fresh here rather than passed in from the string overload.
                if (remoteAds.metaCtrLow) R.layout.b098_layout_native_full_screen_meta_low
                else R.layout.b098_layout_native_full_screen_meta_high
            } else getMetaLayout("")
    }
}
