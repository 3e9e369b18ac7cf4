/*
 * Three adapters route splash SDK events to AdSplashManager. A ready event calls onAdReady, a
 * next-action event calls navigateNext, and a closed ad, or an interstitial that failed to show,
 * sets InterstitialAdManager.isCloseInterSplash to true. Load failures are only logged: nothing
 * here reports ready or moves adState after one.
 */
package com.lorlerix.b098.ads.splash

import android.util.Log
import app.nativeads.SplashLoadListener
import callbacks.AdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.lorlerix.b098.ads.interstitial.InterstitialAdManager

/** The splash interstitial's load and show callback. */
class InterAdCallback(val manager: AdSplashManager) : SplashLoadListener() {
    override fun onAdSplashReady() {
        manager.onAdReady()
    }

    override fun onNextAction() {
        manager.navigateNext()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
        Log.d("AdSplashManager", "inter failed to load: ${loadAdError?.message}")
    }

    override fun onAdFailedToShow(adError: AdError?) {
        // A failed show is handled like a close, and it sets the same flag.
        InterstitialAdManager.isCloseInterSplash.value = true
    }

    override fun onAdClosed() {
        InterstitialAdManager.isCloseInterSplash.value = true
    }
}

/** The splash app open ad's show callback. */
class OpenAdCallback(val manager: AdSplashManager) : AdCallback() {
    override fun onNextAction() {
        manager.navigateNext()
    }

    /**
     * OpenAdCallback does not override onAdFailedToShow, so an app open show failure does nothing
     * here.
     */
    override fun onAdClosed() {
        InterstitialAdManager.isCloseInterSplash.value = true
    }
}

/** The splash app open ad's load callback. */
class LoadOpenSplashCallback(val manager: AdSplashManager) : AdCallback() {
    override fun onAdSplashReady() {
        manager.onAdReady()
    }

    override fun onNextAction() {
        manager.navigateNext()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
        Log.d("AdSplashManager", "app open failed to load: ${loadAdError?.message}")
    }
}
