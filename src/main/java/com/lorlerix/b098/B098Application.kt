/*
 * Prepares process-wide state when the application is created. onCreate starts Koin, runs the ad
 * and remote-config initializers, then builds an AzAdConfig from the subclass's screenConfig and
 * hands it to the native ad manager. That config decides whether the Adjust SDK and event tracking
 * start. Last, the app-open and splash ad managers are told which activities to skip. Subclasses
 * supply screenConfig and their extra Koin modules.
 */
package com.lorlerix.b098

import adconfig.AzAdConfig
import adjust.AdjustOptions
import android.util.Log
import app.ads.AppOpenManager
import app.ads.SplashAdManager
import app.di.KoinSetupLambda
import callbacks.AdjustCallback
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.ads.control.application.AdsApplication
import com.ads.control.event.EventTracking
import com.lorlerix.b098.config.ScreenConfig
import com.lorlerix.b098.remote_config.RemoteInitializer
import com.lorlerix.b098.ui.language.B098LanguageLoadingActivity
import com.lorlerix.b098.ui.splash.B098NativeSplashActivity
import com.lorlerix.b098.ui.splash.B098SplashActivity
import core.AdjustLifecycleCallbacks
import app.nativeads.NativeAdManager
import logging.AdLogger
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import app.ads.AdsInitializer
import tracking.AdEventTracker
import util.TimeUtils

/**
 * Base application: starts Koin, then configures ads and Adjust tracking.
 */
abstract class B098Application : AdsApplication() {

    /**
     * Must be readable by the time onCreate runs, because onCreate reads its debug flag and test
     * device list.
     */
    abstract val screenConfig: ScreenConfig

    companion object {
        /**
         * JvmStatic lets Java code call getScreenConfig on the class itself rather than through
         * Companion.
         */
        @JvmStatic
        fun getScreenConfig(application: B098Application): ScreenConfig =
            application.screenConfig ?: error("ScreenConfig not initialized")

    }

    override fun onCreate() {
        super.onCreate()

        // Start Koin once for the whole process
        val appDeclaration = KoinSetupLambda(this, 7)
        // A second start in the same process throws instead of replacing the existing Koin
        // instance. The holder is set before the declaration runs and before the eager instances
        // are created.
        startKoin { appDeclaration.invoke(this) }

        // Called after startKoin returns, in this order.
        AdsInitializer.initialize(this)
        RemoteInitializer.init(this)

        // Stays "production" unless Adjust is enabled and the config is a dev variant, which
        // switches it to "sandbox".
        var environment = "production"
        // The variant name passed to AzAdConfig follows isDebugConfig: true gives "develop", false
        // gives "production".
        val variant = if (screenConfig.isDebugConfig) "develop" else "production"
        val config = AzAdConfig(this, variant)
        azAdConfig = config
        val adjustOptions = AdjustOptions()
        adjustOptions.enabled = true
        adjustOptions.appToken = "YOUR_ADJUST_APP_TOKEN"
        config.adjustOptions = adjustOptions
        config.eventTracker = AdEventTracker()
        config.adLogger = AdLogger()
        config.listTestDevices = screenConfig.listTestDevices

        val adsManager = NativeAdManager.getInstance()
        // Reads back the config just stored in azAdConfig; a null there throws a RuntimeException
        // and stops the rest of onCreate.
        val currentConfig = azAdConfig ?: throw RuntimeException("cant not set AzAdConfig null")
        val variantDev = currentConfig.variantDev
        adsManager.application = this
        adsManager.adConfig = currentConfig
        // The dev flag is copied into TimeUtils as a global flag, then logged.
        TimeUtils.isVariantDev = variantDev
        Log.i("AzAds", "Config variant dev: " + TimeUtils.isVariantDev)
        val managerConfig = adsManager.adConfig
        val logger = managerConfig.adLogger
        val appToken = currentConfig.adjustOptions.appToken
        val options = managerConfig.adjustOptions
        // Adjust is set up only when adjustOptions exists and is enabled; for example, variantDev
        // true gives environment "sandbox", otherwise it stays "production".
        if (options != null && options.enabled) {
            if (variantDev) {
                environment = "sandbox"
            }
            Log.i("AzAdjust", "setupAdjust: $environment")
            val context = adsManager.adConfig.application
            val adjustConfig = AdjustConfig(context, appToken, environment)
            adjustConfig.setLogLevel(LogLevel.VERBOSE)
            adjustConfig.setOnAttributionChangedListener(AdjustCallback(13))
            adjustConfig.setOnEventTrackingSucceededListener(AdjustCallback(14))
            adjustConfig.setOnEventTrackingFailedListener(AdjustCallback(15))
            adjustConfig.setOnSessionTrackingSucceededListener(AdjustCallback(16))
            adjustConfig.setOnSessionTrackingFailedListener(AdjustCallback(17))
            adjustConfig.enableSendingInBackground()
            adjustConfig.setFbAppId("")
            Adjust.initSdk(adjustConfig)
            // These lifecycle callbacks are registered only in this branch, so without Adjust
            // enabled they are never added.
            adsManager.adConfig.application.registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        }
        // Event tracking is switched on only when an event tracker was attached to the config.
        if (currentConfig.eventTracker != null) {
            EventTracking.enabled = true
            Log.i("AzAds", "setupTaichi: enabled=true, day2Threshold=10")
        }

        // The splash and language-loading activities are excluded from the app-open manager before
        // splash ads are enabled.
        AppOpenManager.getInstance().excludeActivity(B098SplashActivity::class.java)
        AppOpenManager.getInstance().excludeActivity(B098NativeSplashActivity::class.java)
        AppOpenManager.getInstance().excludeActivity(B098LanguageLoadingActivity::class.java)
        SplashAdManager.getInstance().isEnabled = true
    }

    /** Add external Koin modules for each app's needs. */
    abstract fun addExternalModules(): List<Module>
}
