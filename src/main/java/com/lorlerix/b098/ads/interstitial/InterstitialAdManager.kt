package com.lorlerix.b098.ads.interstitial

import androidx.lifecycle.MutableLiveData as E_2

object InterstitialAdManager {
    /**
     * Process-wide flag that starts false until something sets it.
     */
    var isCloseInterSplash: E_2<Boolean> = E_2(false)
}
