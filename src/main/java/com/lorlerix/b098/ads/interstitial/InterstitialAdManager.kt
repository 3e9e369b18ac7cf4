/*
 * Holds a single process-wide LiveData flag, initially false, for observers.
 */
package com.lorlerix.b098.ads.interstitial

import androidx.lifecycle.MutableLiveData

object InterstitialAdManager {
    var isCloseInterSplash: MutableLiveData<Boolean> = MutableLiveData(false)
}
