/*
 * Runs the launch screen: it spins a loading icon, waits for both the consent request and the
 * remote config, then either routes onward after a pause or starts the splash ads. Two timers
 * decide when the full-screen splash ad is shown. One starts when the native splash reports
 * completion, the other when the splash ad does. The flags adSplashComplete and delayTimeoutPassed
 * are shared by onAdComplete, both delay handlers and onResume. Navigation happens through
 * navigateNext or the ad state flow, which can also hand off to a native full-screen splash.
 */
package com.lorlerix.b098.ui.splash

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Process
import com.ads.control.consent.ConsentCheck
import android.util.Log
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.webkit.WebView

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import app.ads.AdapterStatusLogger
import app.ads.AdsInitializer
import app.ads.AppOpenManager
import app.core.DispatchHolder
import app.nativeads.NativeAdManager

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.lorlerix.b098.ads.interstitial.InterstitialAdManager
import com.lorlerix.b098.ads.native_.NativeAdPreloadManager
import com.lorlerix.b098.ads.native_.NativePlacement
import com.lorlerix.b098.ads.splash.AdSplashCompleteListener
import com.lorlerix.b098.ads.splash.AdSplashManager
import com.lorlerix.b098.ads.splash.AdState
import com.lorlerix.b098.ads.splash.NativeSplashManager
import com.lorlerix.b098.base.B098BaseActivity
import com.lorlerix.b098.config.ScreenConfig
import com.lorlerix.b098.core.Language
import com.lorlerix.b098.core.extentions.isInternetAvailable
import com.lorlerix.b098.databinding.ActivityB098SplashBinding
import com.lorlerix.b098.remote_config.RemoteInitializer
import com.lorlerix.b098.remote_config.analytics.Analytics
import com.lorlerix.b098.remote_config.remoteAds
import com.lorlerix.b098.remote_config.remoteLogic
import com.lorlerix.b098.ui.language.B098LanguageActivity
import com.lorlerix.b098.ui.language.LanguageScreenType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

import org.koin.android.ext.android.inject

class B098SplashActivity : B098BaseActivity<ActivityB098SplashBinding>(), AdSplashCompleteListener {
    private val screenConfig by inject<ScreenConfig>()
    private var nativeSplashManager: NativeSplashManager? = null

    /**
     * Set once AdSplashManager reports completion; read by handleDelayAdNative and onResume.
     */
    private var adSplashComplete = false
    /**
     * Set only in handleDelayAdNative, so it stays false if the native splash never reports
     * completion.
     */
    private var delayTimeoutPassed = false
    private var jobAdSplash: Job? = null
    private var jobNativeSplash: Job? = null
    private var loadingAnimator: ObjectAnimator? = null
    /**
     * Overwritten with the consent result in requestUmp before initAds reads it.
     */
    private var adsAllowed = true
    /**
     * Skips the onResume that follows creation, so the retry below runs only when the user returns
     * to this screen.
     */
    private var firstResume = true

    override fun isDisplayCutout(): Boolean = true
    override fun inflateBinding(inflater: LayoutInflater) = ActivityB098SplashBinding.inflate(inflater)

    override fun onDestroy() {
        loadingAnimator?.cancel()
        loadingAnimator = null
        nativeSplashManager?.cleanup()
        super.onDestroy()
    }

    /**
     * Closes the whole task and kills the process, so backing out of the splash exits the app.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
        Process.killProcess(Process.myPid())
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            return
        }
        // Retries the splash ad only when ads are enabled, online and allowed, and both timing
        // flags are set.
        if (remoteAds.adSplashConfig.enable && remoteAds.isAdsEnable() && isInternetAvailable() && adsAllowed) {
            if (adSplashComplete && delayTimeoutPassed) {
                AdSplashManager.getInstance().onCheckShowAdsWhenFail()
            }
        }
    }

    /**
     * Dispatches on the reporter's name; any other name is ignored.
     */
    override fun onAdComplete(adName: String) {
        when (adName) {
            "AdSplashManager" -> {
                adSplashComplete = true
                // If the native delay has already elapsed, the ad is shown at once. Otherwise a
                // waiting timer is restarted, cancelling any earlier one so repeated completions
                // do not stack.
                if (delayTimeoutPassed) {
                    AdSplashManager.getInstance().showCurrentAd()
                } else {
                    jobAdSplash?.cancel()
                    jobAdSplash = lifecycleScope.launch { handleWaitingAdSplash() }
                }
            }

            "NativeSplashManager" -> {
                // Restarting resets the native delay; when it fires, it shows the splash ad only
                // if that ad has already completed.
                jobNativeSplash?.cancel()
                jobNativeSplash = lifecycleScope.launch { handleDelayAdNative() }
            }
        }
    }

    override fun updateUI(bundle: Bundle?) {
        // Tracks the event only on the first session, because the counter is incremented right
        // after.
        if (preferenceHelper.countSessionApp == 0) {
            Analytics.track("ufo_splash")
        }
        preferenceHelper.countSessionApp++

        loadingAnimator = ObjectAnimator.ofFloat(binding.animLoading, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            start()
        }

        lifecycleScope.launch {
            // Consent and config run concurrently, and config gives up after 30 s. initAds waits
            // for both, so adsAllowed and the remote values are set before it reads them.
            val adsInitJob = async { requestUmp() }
            val configJob = async {
                withTimeoutOrNull(30000L) {
                    RemoteInitializer.setupRemoteConfig(screenConfig.isDebugConfig)
                }
            }
            listOf(adsInitJob, configJob).awaitAll()
            initAds()
        }
    }

    override fun attachBaseContext(context: Context) {
        // Until the first flow is finished, the stored language follows the first system locale
        // (for example "en") on every launch.
        if (!preferenceHelper.isFinishFirstFlow) {
            preferenceHelper.languageSelected = Resources.getSystem().configuration.locales[0].language
        }
        super.attachBaseContext(context)
    }

    private suspend fun initAds() {
        // Reset here, then set true in the no-ads branch so anything waiting on the splash
        // interstitial can proceed.
        InterstitialAdManager.isCloseInterSplash.value = false
        if (!remoteAds.isAdsEnable() || !isInternetAvailable() || !adsAllowed) {
            InterstitialAdManager.isCloseInterSplash.value = true
            // With ads off, the splash still stays up for 3 s before routing on.
            delay(3000)
            navigateNext()
            return
        }

        // init splash ads
        nativeSplashManager = NativeSplashManager(
            this, binding.flNativeAd, binding.shimmerAd.shimmerContainerNative, this
        )
        AdSplashManager.getInstance().bind(this, this)
        nativeSplashManager?.loadNative()

        // run job
        when {
            preferenceHelper.isFinishFirstFlow -> {
                // Collects AdSplashManager states until the lifecycle scope ends.
                lifecycleScope.launch { observeAds() }
                AdSplashManager.getInstance().loadAds()
            }

            else -> {
                lifecycleScope.launch { observeAds() }
                AdSplashManager.getInstance().loadAds()
            }
        }

        // preload ads
        lifecycleScope.launch(Dispatchers.Main) {
            preloadAdNextScreen()
        }

        // init AppOpenAds
        val appOpenResumeConfig = remoteAds.appOpenResumeConfig
        if (appOpenResumeConfig.enable) {
            // Passes on only the units whose enableAd is set, in config order.
            val adUnitIds = appOpenResumeConfig.listAds.filter { it.enableAd }.map { it.adUnit }
            val appOpenManager = AppOpenManager.getInstance()
            appOpenManager.isInitialized = true
            appOpenManager.isDisabled = false
            appOpenManager.application = application
            // The manager is registered for both activity callbacks and the process lifecycle, and
            // resume ads are switched on last.
            application.registerActivityLifecycleCallbacks(appOpenManager)
            ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenManager)
            appOpenManager.adUnitIds = adUnitIds
            appOpenManager.isAppResumeEnabled = true
        }
    }

    private suspend fun requestUmp() {
        val activityProvider = DispatchHolder(this)
        activityProvider.requestConsentInfo("")
        val canRequestAds = ConsentCheck.canRequestAds(activityProvider.activity)

        // initialize the ads network only once
        val adsManager = NativeAdManager.getInstance()
        // getAndSet flips the flag atomically, so only the first caller initializes the ad
        // network; later calls go straight to storing the consent result.
        if (!adsManager.isAdsNetworkInitialized.getAndSet(true)) {
            Log.d("AzAds", "initAdsNetwork")
            AdsInitializer.getInstance()
            val context = adsManager.application
            val testDeviceIds = adsManager.adConfig.listTestDevices
            // On API 28 and above, a process other than the main one gets its own WebView data
            // directory suffix, because processes cannot share one.
            if (Build.VERSION.SDK_INT >= 28) {
                val processName = Application.getProcessName()
                if (context.packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
            MobileAds.initialize(context, AdapterStatusLogger())
            // Test device IDs come from the ad manager's config.
            MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build())
        }

        adsAllowed = canRequestAds
        // When the check returns false, ads are disabled for this session; initAds then routes on
        // after 3 s.
    }

    /**
     * Runs after the native splash completes. If the splash ad is already done, this shows it and
     * cancels the waiting timer so it does not show it again.
     */
    private suspend fun handleDelayAdNative() {
        delay(remoteLogic.splashTimeout.delayMs)
        delayTimeoutPassed = true
        if (adSplashComplete) {
            AdSplashManager.getInstance().showCurrentAd()
            jobAdSplash?.cancel()
        }
    }

    /**
     * Started when the splash ad completes before the native delay has passed. For example, with
     * waitingMs 2000 the ad shows 2 s after loading, and the native delay job is cancelled.
     */
    private suspend fun handleWaitingAdSplash() {
        delay(remoteLogic.splashTimeout.waitingMs)
        AdSplashManager.getInstance().showCurrentAd()
        jobNativeSplash?.cancel()
    }

    private suspend fun observeAds() {
        // collectLatest drops the handling of a state when a newer one arrives.
        AdSplashManager.getInstance().adState.collectLatest { state ->
            when (state) {
                AdState.NavigateNext -> navigateNext()
                // Hands off to the native full-screen splash and closes this screen.
                AdState.NativeFullScr -> {
                    val intent = Intent(this, B098NativeSplashActivity::class.java)
                    startActivity(intent)
                    finish()
                }

                AdState.Idle -> Unit
            }
        }
    }

    /**
     * In both branches the splash ends with finish, so it is not left in the back stack.
     */
    fun navigateNext() {
        if (preferenceHelper.isFinishFirstFlow) {
            val intent = Intent(this, screenConfig.startScreen)
            startActivity(intent)
        } else {
            // Clears any earlier choice so the language list starts with nothing selected.
            Language.listLanguage.forEach { it.choose = false }
            B098LanguageActivity.start(
                this, if (remoteLogic.languageLoadingConfig.enableScreen) {
                    LanguageScreenType.LanguageLoading
                } else {
                    LanguageScreenType.Language
                }
            )
        }
        finish()
    }

    private suspend fun preloadAdNextScreen() {
        // Returning users skip the language screens, so there is nothing to preload.
        if (preferenceHelper.isFinishFirstFlow) return
        if (remoteLogic.languageLoadingConfig.enableScreen) {
            NativeAdPreloadManager.preloadAd(this@B098SplashActivity, NativePlacement.LANGUAGE_LOADING)
        }
        // Staggers the loads: the loading placement first (when enabled), language 1 after 0.5 s,
        // then language 2 a further 1 s later.
        delay(500)
        NativeAdPreloadManager.preloadAd(this@B098SplashActivity, NativePlacement.LANGUAGE_1)
        delay(1000)
        NativeAdPreloadManager.preloadAd(this@B098SplashActivity, NativePlacement.LANGUAGE_2)
    }
}
