// Stand-in helper, not a Google Mobile Ads class: the shared plain behaviour of the ad stand-ins.
// Loads answer on the main thread; an empty ad unit id fails; a shown full-screen ad reports shown and impression,
// then is dismissed on the next turn of the main loop.
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class StandInAds {
    private StandInAds() {}

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static boolean isInvalid(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty();
    }

    public static LoadAdError invalidAdUnitError() {
        return new LoadAdError(1, "Invalid ad unit id: empty.", "com.google.android.gms.ads");
    }

    /** beforeDismiss (may be null) runs on the next turn, just before the dismissal. */
    public static void show(FullScreenContentCallback callback, Runnable beforeDismiss) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        post(() -> {
            if (beforeDismiss != null) {
                beforeDismiss.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
