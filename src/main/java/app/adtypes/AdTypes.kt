package app.adtypes

/** The ad library's names for the load error, the loaded native ad, the reward and the interstitial. */
typealias AdError = admodel.LoadFailure

typealias EventStream = admodel.NativeAdResult

typealias RewardItem = com.google.android.gms.ads.rewarded.RewardItem

typealias SplashTimeoutTask = com.google.android.gms.ads.interstitial.InterstitialAd
