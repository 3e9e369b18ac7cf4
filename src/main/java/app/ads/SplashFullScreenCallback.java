/*
 * Relays the full-screen events of the splash interstitial held by SplashAdManager to an
 * AdCallback. It tracks whether the ad is showing through AppOpenManager's isInterstitialShowing
 * flag: set when the ad shows, cleared when it is dismissed or fails to show. Both endings call
 * the manager's onSplashAdClosed with the activity and drop splashInterstitialAd. They then let
 * the caller continue unless the manager's skipNextAction is set.
 */
package app.ads;

import com.ads.control.event.AdClickRecorder;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.nativeads.NativeAdManager;
import androidx.appcompat.app.AppCompatActivity;
import callbacks.AdCallback;

public final class SplashFullScreenCallback extends FullScreenContentCallback {
    public final SplashAdManager manager;
    public final AppCompatActivity unit;
    public final AdCallback callback;
    public final Context context;
    public final String url;

    public SplashFullScreenCallback(SplashAdManager splashAdManager, AppCompatActivity adUnit, AdCallback adCallback, Context context, String url) {
        this.manager = splashAdManager;
        this.unit = adUnit;
        this.callback = adCallback;
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        callback.onAdClicked();
        // This call only dereferences the manager; its result is unused.
        this.manager.getClass();
        AdClickRecorder.record(this.context, url);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("AzAdmob", "Splash:onAdDismissedFullScreenContent ");
        AppOpenManager.getInstance().isInterstitialShowing = false;
        SplashAdManager splashAdManager = this.manager;
        splashAdManager.onSplashAdClosed(unit);
        splashAdManager.splashInterstitialAd = null;
        // When skipNextAction is set, the caller still receives onAdClosed but not onNextAction.
        if (!splashAdManager.skipNextAction) {
            callback.onNextAction();
        }
        // Dismissal reports onNextAction before onAdClosed, while a failed show reports the error
        // first and then onNextAction.
        callback.onAdClosed();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("AzAdmob", "Splash onAdFailedToShowFullScreenContent: " + adError.getMessage());
        AppOpenManager.getInstance().isInterstitialShowing = false;
        SplashAdManager splashAdManager = this.manager;
        splashAdManager.onSplashAdClosed(unit);
        splashAdManager.splashInterstitialAd = null;
        callback.onAdFailedToShow(adError);
        if (!splashAdManager.skipNextAction) {
            callback.onNextAction();
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        // As in the native listener, the value is discarded, and the line throws if the shared
        // config or its application is null.
        NativeAdManager.getInstance().adConfig.application.getClass();
        callback.onAdImpression();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AzAdmob", "Splash:onAdShowedFullScreenContent ");
        AppOpenManager.getInstance().isInterstitialShowing = true;
    }
}
