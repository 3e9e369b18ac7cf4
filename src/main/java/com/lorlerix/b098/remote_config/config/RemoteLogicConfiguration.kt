/*
 * Serves the screen timings and flow switches from remote config, all stored as JSON keys with
 * built-in defaults. sync passes each key in keys to saveToLocal. Each property parses its stored
 * JSON again on every read through config, and falls back to the key's default when the text
 * doesn't parse.
 */
package com.lorlerix.b098.remote_config.config

import com.lorlerix.b098.remote_config.BaseRemoteConfiguration
import com.lorlerix.b098.remote_config.model.feature.FeatureConfig
import com.lorlerix.b098.remote_config.model.language.LanguageLoadingConfig
import com.lorlerix.b098.remote_config.model.onboarding.NativeFullConfig
import com.lorlerix.b098.remote_config.model.splash.NativeFullSplashConfig
import com.lorlerix.b098.remote_config.model.splash.SplashTimeout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The screen timings and flow switches from remote config. */
class RemoteLogicConfiguration : BaseRemoteConfiguration() {
    companion object {
        val instance = RemoteLogicConfiguration()

        /**
         * By default the splash ad is delayed 2000 ms and waited for at most 5000 ms.
         */
        private val splashTimeoutKey = JsonKey("splash_timeout", SplashTimeout(delayMs = 2000, waitingMs = 5000))
        private val languageLoadingKey = JsonKey("language_loading_config", LanguageLoadingConfig(enableScreen = true))
        /**
         * By default it skips itself after 5000 ms, shows Skip after 3000 ms and is placed at
         * "intro".
         */
        private val nativeFullSplashKey = JsonKey("native_full_splash_config", NativeFullSplashConfig(5000, 3000, listOf("intro")))
        private val featureKey = JsonKey("feature_config", FeatureConfig.default())
        /**
         * The two onboarding full-screen pages have separate keys with the same default, so each
         * can be set on its own.
         */
        private val nativeFullOnb1Key = JsonKey("native_full_onb_1_config", NativeFullConfig(5000, 3000, true))
        private val nativeFullOnb2Key = JsonKey("native_full_onb_2_config", NativeFullConfig(5000, 3000, true))

        /**
         * A key missing from this list is never passed to saveToLocal.
         */
        private val keys = listOf(
            splashTimeoutKey, languageLoadingKey, nativeFullSplashKey, featureKey, nativeFullOnb1Key, nativeFullOnb2Key
        )
    }

    override val preferencesName = "remote_logic_configuration"

    override fun sync(config: FirebaseRemoteConfig) = keys.forEach { config.saveToLocal(it) }

    val splashTimeout: SplashTimeout get() = config(splashTimeoutKey)
    val languageLoadingConfig: LanguageLoadingConfig get() = config(languageLoadingKey)
    val nativeFullSplashConfig: NativeFullSplashConfig get() = config(nativeFullSplashKey)
    val featureConfig: FeatureConfig get() = config(featureKey)
    val nativeFullOnb1Config: NativeFullConfig get() = config(nativeFullOnb1Key)
    val nativeFullOnb2Config: NativeFullConfig get() = config(nativeFullOnb2Key)
}
