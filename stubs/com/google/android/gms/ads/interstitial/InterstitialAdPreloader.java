// Stand-in for Google Mobile Ads' InterstitialAdPreloader: start() preloads one ad per preload id (reported on the main
// thread); pollAd takes it.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.internal.StandInPreloads;
import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.PreloadConfiguration;

public final class InterstitialAdPreloader {
    private static final StandInPreloads<InterstitialAd> ADS = new StandInPreloads<>(InterstitialAd::new);

    private InterstitialAdPreloader() {}

    public static boolean start(String preloadId, PreloadConfiguration configuration, PreloadCallbackV2 callback) {
        return ADS.start(preloadId, configuration, callback);
    }

    public static boolean isAdAvailable(String preloadId) {
        return ADS.isAdAvailable(preloadId);
    }

    public static InterstitialAd pollAd(String preloadId) {
        return ADS.pollAd(preloadId);
    }

    public static boolean destroy(String preloadId) {
        return ADS.destroy(preloadId);
    }

    public static void destroyAll() {
        ADS.destroyAll();
    }
}
