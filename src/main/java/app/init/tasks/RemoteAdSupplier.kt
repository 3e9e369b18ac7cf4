/*
 * Returns one value per kind from a fixed table: new ComponentHolder, AdSplashManager or
 * LanguageAdapter instances (0–3), constants (4, 12, 16), a bounded random int (5), and native-ad
 * settings read from remoteAds and remoteLogic. The settings are enable flags, lists of enabled ad
 * units, and layouts resolved through NativePlacement.LayoutSelector. Config is read again and
 * objects are built anew on every invoke; nothing is cached. Any kind below 0 or above 28 falls to
 * else. The result is typed Any, so callers cast it to what their kind yields.
 */
package app.init.tasks

import com.lorlerix.b098.R
import com.lorlerix.b098.ads.native_.NativePlacement
import com.lorlerix.b098.ads.splash.AdSplashManager
import com.lorlerix.b098.remote_config.remoteAds
import com.lorlerix.b098.remote_config.remoteLogic
import com.lorlerix.b098.ui.language.LanguageAdapter

/**
 * Lazily supplies an ad component or a native-ad remote-config value, chosen by [kind].
 */
class RemoteAdSupplier(val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> return ComponentHolder(0)
            1 -> return ComponentHolder(1)
            2 -> return AdSplashManager()
            3 -> return LanguageAdapter()
            4 -> return false
            // Random int from 65536 up to Int.MAX_VALUE.
            5 -> return Ua.e_2.b.d().nextInt(2147418112) + 65536
            6 -> return b3.d_2.b.x()
            // Only entries with enableAd true are kept, in config order. For example, [A on, B
            // off, C on] gives [A.adUnit, C.adUnit], and no enabled entry gives an empty list.
            7 -> return remoteAds.adNativeSplashConfig.listAds.filter { it.enableAd }.map { it.adUnit }
            8 -> return NativePlacement.LayoutSelector.getMetaLayout(layout = remoteAds.adNativeOnboardingConfig.layout)
            9 -> return remoteAds.adNativeSplashConfig.enable
            10 -> return remoteAds.adNativeOnboardingFull1Config.listAds.filter { it.enableAd }.map { it.adUnit }
            11 -> return remoteAds.adNativeOnboardingFull1Config.enable
            // Kinds 12 and 16 return the same layout id, and 13 and 17 both pass true to
            // getMetaLayout instead of a config layout.
            12 -> return R.layout.b098_layout_native_full_screen_onb
            13 -> return NativePlacement.LayoutSelector.getMetaLayout(true)
            14 -> return remoteAds.adNativeOnboardingFull2Config.listAds.filter { it.enableAd }.map { it.adUnit }
            15 -> return remoteAds.adNativeOnboardingFull2Config.enable
            16 -> return R.layout.b098_layout_native_full_screen_onb
            17 -> return NativePlacement.LayoutSelector.getMetaLayout(true)
            // Several configs come in pairs that differ only in resolver: language 18 and else,
            // splash 21 and 24, loading 27 and 28 use getLayout and getMetaLayout on one layout.
            18 -> return remoteAds.adNativeLanguageConfig.layout.let {
                NativePlacement.LayoutSelector.getLayout(it)
            }
            19 -> return remoteAds.adNativeWelcomeConfig.listAds.filter { it.enableAd }.map { it.adUnit }
            20 -> return remoteAds.adNativeWelcomeConfig.enable
            21 -> return remoteAds.adNativeSplashConfig.layout
                .let { NativePlacement.LayoutSelector.getLayout(it) }
            // With reloadOnFeatureSelect true, the feature config's typeLayout wins; otherwise the
            // welcome layout is used. Kind 23 makes the same choice.
            22 -> return remoteLogic.featureConfig.let { config ->
                val layout = if (config.reloadOnFeatureSelect) config.typeLayout
                else remoteAds.adNativeWelcomeConfig.layout
                NativePlacement.LayoutSelector.getLayout(layout)
            }
            23 -> return remoteLogic.featureConfig.let { config ->
                val layout = if (config.reloadOnFeatureSelect) config.typeLayout
                else remoteAds.adNativeWelcomeConfig.layout
                NativePlacement.LayoutSelector.getMetaLayout(layout = layout)
            }
            24 -> return NativePlacement.LayoutSelector.getMetaLayout(layout = remoteAds.adNativeSplashConfig.layout)
            25 -> return remoteAds.adNativeLanguageLoadingConfig.listAds.filter { it.enableAd }.map { it.adUnit }
            26 -> return remoteAds.adNativeLanguageLoadingConfig.enable
            27 -> return NativePlacement.LayoutSelector.getLayout(remoteAds.adNativeLanguageLoadingConfig.layout)
            28 -> return NativePlacement.LayoutSelector.getMetaLayout(layout = remoteAds.adNativeLanguageLoadingConfig.layout)
            else -> return NativePlacement.LayoutSelector.getMetaLayout(layout = remoteAds.adNativeLanguageConfig.layout)
        }
    }
}
