// Stand-in helper, not a Google Mobile Ads class: the in-memory store behind the *AdPreloader stand-ins. start()
// preloads one ad per preload id and reports it on the main thread; pollAd takes it out.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.preload.PreloadCallbackV2;
import com.google.android.gms.ads.preload.PreloadConfiguration;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class StandInPreloads<T> {
    private final Map<String, T> ads = new HashMap<>();
    private final Function<String, T> create;

    public StandInPreloads(Function<String, T> create) {
        this.create = create;
    }

    public synchronized boolean start(String preloadId, PreloadConfiguration configuration, PreloadCallbackV2 callback) {
        String adUnitId = configuration.getAdUnitId();
        StandInAds.post(() -> {
            if (StandInAds.isInvalid(adUnitId)) {
                callback.onAdFailedToPreload(preloadId, StandInAds.invalidAdUnitError());
                return;
            }
            synchronized (this) {
                ads.put(preloadId, create.apply(adUnitId));
            }
            callback.onAdPreloaded(preloadId, new ResponseInfo());
        });
        return true;
    }

    public synchronized boolean isAdAvailable(String preloadId) {
        return ads.containsKey(preloadId);
    }

    public synchronized T pollAd(String preloadId) {
        return ads.remove(preloadId);
    }

    public synchronized boolean destroy(String preloadId) {
        return ads.remove(preloadId) != null;
    }

    public synchronized void destroyAll() {
        ads.clear();
    }
}
