/*
 * Serves the app's ad settings from remote config, each backed by a key with a built-in default.
 * The companion declares one key per setting and lists them in keys. sync hands every key in that
 * list to saveToLocal, and each property reads its key back on every access. JSON keys go through
 * config, which falls back to the key's default when the stored text doesn't parse.
 */
package com.lorlerix.b098.remote_config.config

import com.lorlerix.b098.remote_config.BaseRemoteConfiguration
import com.lorlerix.b098.remote_config.model.AdConfig
import com.lorlerix.b098.remote_config.model.NativeConfig
import com.lorlerix.b098.remote_config.model.app_open.AppOpenConfig
import com.lorlerix.b098.remote_config.model.onboarding.NativeFullConfig
import com.lorlerix.b098.remote_config.model.onboarding.OnboardingScreenConfig
import com.lorlerix.b098.remote_config.model.splash.SplashConfig
import com.lorlerix.b098.remote_config.model.type.SplashType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The ad switches, ad units and layouts from remote config. */
class RemoteAdsConfiguration : BaseRemoteConfiguration() {
    companion object {
        val instance = RemoteAdsConfiguration()

        /**
         * Builds the default for a native placement. It is switched on with one enabled ad entry,
         * so the native defaults below differ only in their layout name.
         */
        private fun native(layout: String) =
            NativeConfig(enable = true, listAds = listOf(AdConfig(enableAd = true, adUnit = "YOUR_AD_UNIT_ID")), layout = layout)

        private val adsEnableKey = object : RemoteKeys.BooleanKey("is_ads_enable", true) {}
        private val metaCtrLowKey = object : RemoteKeys.BooleanKey("meta_ctr_low", false) {}
        /**
         * The default splash is switched on and uses the Inter type, stored as SplashType.Inter's
         * type string.
         */
        private val adSplashKey = JsonKey(
            "ad_splash_config", SplashConfig(enable = true, type = SplashType.Inter.type, adUnit = "YOUR_AD_UNIT_ID")
        )
        private val appOpenResumeKey = JsonKey("app_open_resume_config", AppOpenConfig.defaultResume())
        private val onboardingScreenKey = JsonKey("onboarding_screen_config", OnboardingScreenConfig(true, true, true, true))
        private val nativeFullKey = JsonKey("native_full_config", NativeFullConfig(5000, 3000, true))
        private val nativeSplashKey = JsonKey("ad_native_splash_config", native("native_small_cta_bottom"))
        private val nativeOnboardingKey = JsonKey("ad_native_onboarding_config", native("native_medium_media_cta_bottom"))
        private val nativeOnboardingFull1Key = JsonKey("ad_native_onboarding_full_1_config", native("native_full_screen"))
        private val nativeOnboardingFull2Key = JsonKey("ad_native_onboarding_full_2_config", native("native_full_screen"))
        private val nativeLanguageKey = JsonKey("ad_native_language_config", native("native_medium_media_cta_bottom"))
        private val nativeLanguageLoadingKey = JsonKey("ad_native_language_loading_config", native("native_medium_media_cta_bottom"))
        private val nativeWelcomeKey = JsonKey("ad_native_welcome_config", native("native_medium_media_left_cta_bottom"))

        /**
         * Only keys in this list are passed to saveToLocal by sync, so a new key must be added
         * here as well as declared above.
         */
        private val keys = listOf(
            adsEnableKey, metaCtrLowKey, adSplashKey, appOpenResumeKey, onboardingScreenKey, nativeFullKey,
            nativeSplashKey, nativeOnboardingKey, nativeOnboardingFull1Key, nativeOnboardingFull2Key,
            nativeLanguageKey, nativeLanguageLoadingKey, nativeWelcomeKey
        )
    }

    override val preferencesName = "remote_ads_configuration"

    override fun sync(config: FirebaseRemoteConfig) = keys.forEach { config.saveToLocal(it) }

    /**
     * Renamed on the JVM so this getter doesn't clash with the isAdsEnable() function below, which
     * would otherwise have the same JVM signature.
     */
    @get:JvmName("adsEnable")
    val isAdsEnable: Boolean get() = this[adsEnableKey]

    /**
     * Function form for callers that call isAdsEnable(); it returns the property.
     */
    fun isAdsEnable(): Boolean = isAdsEnable

    val metaCtrLow: Boolean get() = this[metaCtrLowKey]
    /**
     * Each config getter parses the stored JSON again on every read, with no caching, so a changed
     * stored value shows on the next access.
     */
    val adSplashConfig: SplashConfig get() = config(adSplashKey)
    val appOpenResumeConfig: AppOpenConfig get() = config(appOpenResumeKey)
    val onboardingScreenConfig: OnboardingScreenConfig get() = config(onboardingScreenKey)
    val nativeFullConfig: NativeFullConfig get() = config(nativeFullKey)
    val adNativeSplashConfig: NativeConfig get() = config(nativeSplashKey)
    val adNativeOnboardingConfig: NativeConfig get() = config(nativeOnboardingKey)
    val adNativeOnboardingFull1Config: NativeConfig get() = config(nativeOnboardingFull1Key)
    val adNativeOnboardingFull2Config: NativeConfig get() = config(nativeOnboardingFull2Key)
    val adNativeLanguageConfig: NativeConfig get() = config(nativeLanguageKey)
    val adNativeLanguageLoadingConfig: NativeConfig get() = config(nativeLanguageLoadingKey)
    val adNativeWelcomeConfig: NativeConfig get() = config(nativeWelcomeKey)
}
