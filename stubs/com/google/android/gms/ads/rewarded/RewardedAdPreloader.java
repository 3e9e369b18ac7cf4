// Stand-in for Google Mobile Ads' RewardedAdPreloader: start() preloads one ad per preload id (reported on the main
// thread); pollAd takes it.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.internal.StandInPreloads;
import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.PreloadConfiguration;

public final class RewardedAdPreloader {
    private static final StandInPreloads<RewardedAd> ADS = new StandInPreloads<>(RewardedAd::new);

    private RewardedAdPreloader() {}

    public static boolean start(String preloadId, PreloadConfiguration configuration, PreloadCallbackV2 callback) {
        return ADS.start(preloadId, configuration, callback);
    }

    public static boolean isAdAvailable(String preloadId) {
        return ADS.isAdAvailable(preloadId);
    }

    public static RewardedAd pollAd(String preloadId) {
        return ADS.pollAd(preloadId);
    }

    public static boolean destroy(String preloadId) {
        return ADS.destroy(preloadId);
    }

    public static void destroyAll() {
        ADS.destroyAll();
    }
}
