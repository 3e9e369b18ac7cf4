package com.lorlerix.b098.ads.splash

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.ads.AppOpenManager
import app.ads.SplashAdManager
import com.lorlerix.b098.remote_config.model.type.SplashType
import com.lorlerix.b098.remote_config.remoteAds
import com.lorlerix.b098.ui.splash.B098NativeSplashActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The splash ad of the type remote config names: an interstitial, an app open ad, or the
 * full-screen native shown by B098NativeSplashActivity. Ready is reported to the bound listener;
 * showing it, a failure or its close moves [adState] on.
 */
class AdSplashManager {
    private val mutableAdState = MutableStateFlow(AdState.Idle)
    val adState: StateFlow<AdState> = mutableAdState

    private var activity: AppCompatActivity? = null
    private var listener: AdSplashCompleteListener? = null
    private var splashType: String? = null
    private var showPending = false
    private var shown = false

    val interAdCallback: InterAdCallback by lazy { AdCallbackFactory(this, 0).invoke() as InterAdCallback }
    val openAdCallback: OpenAdCallback by lazy { AdCallbackFactory(this, 1).invoke() as OpenAdCallback }

    fun bind(activity: AppCompatActivity, listener: AdSplashCompleteListener) {
        this.activity = activity
        this.listener = listener
        showPending = false
        shown = false
        mutableAdState.value = AdState.Idle
    }

    /** A disabled splash ad counts as ready with nothing to show. */
    fun loadAds() {
        val activity = activity ?: return
        val config = remoteAds.adSplashConfig
        splashType = if (config.enable) config.type else null
        when (splashType) {
            null -> onAdReady()
            SplashType.Native.type -> {
                B098NativeSplashActivity.nativeAdSplash = config
                onAdReady()
            }
            SplashType.AppOpen.type ->
                AppOpenManager.getInstance().loadOpenAppAdSplash(activity, config.adUnit, LOAD_TIMEOUT_MS, LoadOpenSplashCallback(this))
            else -> SplashAdManager.getInstance().loadSplashInterstitialAds(activity, config.adUnit, LOAD_TIMEOUT_MS, interAdCallback)
        }
    }

    /** Shows the ad once; while the screen is not in front it waits for [onCheckShowAdsWhenFail]. */
    fun showCurrentAd() {
        val activity = activity ?: return
        if (shown) return
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            showPending = true
            return
        }
        showPending = false
        shown = true
        when (splashType) {
            null -> navigateNext()
            SplashType.Native.type -> mutableAdState.value = AdState.NativeFullScr
            SplashType.AppOpen.type -> AppOpenManager.getInstance().showAppOpenSplash(activity, openAdCallback)
            else -> SplashAdManager.getInstance().onShowSplash(activity, interAdCallback)
        }
    }

    fun onCheckShowAdsWhenFail() {
        if (showPending) showCurrentAd()
    }

    fun onAdReady() {
        listener?.onAdComplete("AdSplashManager")
    }

    fun navigateNext() {
        mutableAdState.value = AdState.NavigateNext
    }

    companion object {
        private const val LOAD_TIMEOUT_MS = 30_000L
        private val shared by lazy { AdSplashManager() }

        @JvmStatic
        fun getInstance(): AdSplashManager = shared
    }
}
