/*
 * Shows a loading view for one second, then swaps it for a native ad container and requests the
 * ad. updateUI starts the loading countdown; when it ends it sets loadingTimedOut and calls
 * loadAds, which registers an ad listener and wires the buttons inside the ad layout. onResume
 * runs a separate skip countdown from remote config, and onPause cancels it. Button clicks, ad
 * load failure and the skip countdown all leave through navigateNext. The closing extension builds
 * an enabled NativeAdHelper from an ad unit and layouts.
 */
package com.lorlerix.b098.ui.splash

import adparam.AdRequestType
import adconfig.AdConfig
import admodel.LoadFailure
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.TaskDispatcher
import app.nativead.NativeAdHelper
import app.nativeads.AdListener2
import com.lorlerix.b098.R
import com.lorlerix.b098.base.B098BaseActivity
import com.lorlerix.b098.config.ScreenConfig
import com.lorlerix.b098.core.Language
import com.lorlerix.b098.core.extentions.gone
import com.lorlerix.b098.core.extentions.visible
import com.lorlerix.b098.databinding.ActivityB098NativeSplashBinding
import com.lorlerix.b098.remote_config.getRemoteLogic
import com.lorlerix.b098.remote_config.model.splash.SplashConfig
import com.lorlerix.b098.ui.language.B098LanguageActivity
import com.lorlerix.b098.ui.language.LanguageScreenType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import mediation.LayoutMediation
import org.koin.android.ext.android.inject

class B098NativeSplashActivity :
    B098BaseActivity<ActivityB098NativeSplashBinding>() {
    companion object {
        var nativeAdSplash: SplashConfig? = null

        /**
         * Puts the caller's tag in the ARG_FROM extra before starting the activity.
         */
        fun start(context: Context, from: String) {
            val intent = Intent(context, B098NativeSplashActivity::class.java)
            intent.putExtra("ARG_FROM", from)
            context.startActivity(intent)
        }
    }

    private var skipCountDownJob: Job? = null
    private var loadingCountDownJob: Job? = null
    /**
     * Becomes true only after the one-second loading delay completes, and onResume reads it to
     * shorten the skip delay.
     */
    private var loadingTimedOut: Boolean = false
    private val screenConfig by inject<ScreenConfig>()

    override fun inflateBinding(inflater: LayoutInflater): ActivityB098NativeSplashBinding {
        return ActivityB098NativeSplashBinding.inflate(inflater)
    }

    override fun isDisplayCutout(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        // onResume restarts the countdown with the full delay rather than the time that was left.
        skipCountDownJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        skipCountDownJob?.cancel()
        // For example, 3000 ms becomes 2000 ms once loading has timed out, while 500 ms would drop
        // to -500 and is clamped to 0.
        var timeDelaySkip = getRemoteLogic().nativeFullSplashConfig.timeDelaySkip.toLong()
        if (loadingTimedOut) {
            timeDelaySkip -= 1000
            if (timeDelaySkip < 0) {
                timeDelaySkip = 0
            }
        }
        skipCountDownJob = lifecycleScope.launch {
            delay(timeDelaySkip)
            if (isActive) {
                navigateNext()
            }
        }
    }

    override fun updateUI(bundle: Bundle?) {
        loadingTimedOut = false
        // Cancelling any earlier loading job keeps repeated updateUI calls from stacking timers.
        loadingCountDownJob?.cancel()
        loadingCountDownJob = lifecycleScope.launch {
            delay(1_000)
            if (isActive) {
                loadingTimedOut = true
                binding.rlLoading.gone()
                binding.flNativeAd.visible()
                loadAds()
            }
        }
    }

    private val nativeAdProvider: NativeAdHelper? by lazy {
        // Created lazily on the first loadAds call; if the dispatcher returns null, every provider
        // call below is skipped.
        TaskDispatcher(this, 3).invoke() as NativeAdHelper?
    }

    private fun loadAds() {
        nativeAdProvider?.setNativeContentView(binding.flNativeAd)
        nativeAdProvider?.setShimmerLayout(binding.shimmerNativeAd.shimmerContainerNative)
        nativeAdProvider?.requestAds(AdRequestType.DEFAULT)
        // The listener is added after requestAds has already been issued.
        nativeAdProvider?.let { provider ->
            val adCallback = object : AdListener2() {
                override fun onAdFailedToLoad(adError: LoadFailure) {
                    super.onAdFailedToLoad(adError)
                    navigateNext()
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    setupButtons()
                }
            }
            provider.adCallbacks.listeners.add(adCallback)
        }
        // Runs now and again on each impression, so every call hides the skip view again and
        // schedules another reveal.
        setupButtons()
    }

    private fun setupButtons() {
        // The buttons live inside the native ad layout, so failures here are swallowed
        runCatching {
            // With the safe call, a missing next button is simply not wired.
            binding.flNativeAd.findViewById<View>(R.id.btnNext)?.setOnClickListener {
                navigateNext()
            }
            // No null check is applied here, so any failure on this view ends up in the
            // surrounding runCatching.
            binding.flNativeAd.findViewById<View>(R.id.tvSkip).run {
                val delayShowClose = getRemoteLogic().nativeFullSplashConfig.delayShowClose
                // Hidden when the ad shows, revealed after the remote delay.
                gone()
                postDelayed({
                    visible()
                }, delayShowClose.toLong())
                setOnClickListener {
                    navigateNext()
                }
            }
        }
    }

    private fun navigateNext() {
        // Before the first flow is finished, every language's choice is cleared and the language
        // screen opens, using the loading variant when the remote flag enables it.
        if (!preferenceHelper.isFinishFirstFlow()) {
            Language.listLanguage.forEach {
                    it.choose = false
                }
            B098LanguageActivity.start(
                this,
                if (getRemoteLogic().languageLoadingConfig.enableScreen) LanguageScreenType.LanguageLoading else LanguageScreenType.Language
            )
        } else {
            startActivity(Intent(this, screenConfig.startScreen))
        }
        // Both branches finish the splash so it is not left on the back stack.
        finish()
    }
}

fun AppCompatActivity.nativeAdProvider(
    adUnit: String,
    isAds: Boolean,
    layoutRes: Int,
    lifecycleOwner: LifecycleOwner? = null,
    layoutHighFloor: Int? = null
): NativeAdHelper {
    val config = AdConfig(layoutRes, adUnit, isAds)
    // Layout mediation is only attached when a high-floor layout is given.
    if (layoutHighFloor != null) {
        config.setLayoutMediation(LayoutMediation(layoutHighFloor))
    }
    // The lifecycle owner falls back to the activity itself.
    val nativeAdHelper = NativeAdHelper(this, lifecycleOwner ?: this, config)
    nativeAdHelper.enabled = true
    return nativeAdHelper
}
