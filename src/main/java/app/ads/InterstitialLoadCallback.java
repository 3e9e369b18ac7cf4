/*
 * Turns the SDK's interstitial load result into InterstitialCallback events. A failure is logged
 * and forwarded. A loaded ad is switched to immersive mode and handed on through
 * onInterstitialLoad, and is then given a paid event handler built from the stored context.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import tasks.PaidEventHandler;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialCallback callback;
    public final Context context;

    public InterstitialLoadCallback(InterstitialCallback interstitialCallback, Context context) {
        this.callback = interstitialCallback;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.i("AzAdmob", loadAdError.getMessage());
        callback.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Log.i("AzAdmob", "InterstitialAds onAdLoaded");
        interstitialAd.setImmersiveMode(true);
        callback.onInterstitialLoad(interstitialAd);
        // The paid listener is set after onInterstitialLoad has run, on the same ad object that
        // was passed to it.
        interstitialAd.setOnPaidEventListener(new PaidEventHandler(15, context, interstitialAd));
    }
}
