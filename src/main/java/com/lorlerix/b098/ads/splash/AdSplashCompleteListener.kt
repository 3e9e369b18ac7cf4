package com.lorlerix.b098.ads.splash

/** Told when a splash ad source is done: "AdSplashManager" or "NativeSplashManager". */
interface AdSplashCompleteListener {
    fun onAdComplete(adName: String)
}
