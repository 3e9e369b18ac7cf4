/*
 * Relays the full-screen events of the splash app open ad held by AppOpenManager to an AdCallback.
 * It keeps the static isShowingAd flag in step: the flag is set when the ad shows and cleared when
 * the ad is dismissed or fails to show. After either ending, the caller's onNextAction runs. A
 * DelayedRunnable on the manager is then posted to the main looper 300 ms later.
 */
package app.ads;

import com.ads.control.event.AdClickRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.nativeads.NativeAdManager;
import tasks.DelayedRunnable;
import androidx.appcompat.app.AppCompatActivity;
import callbacks.AdCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;
    public final AdCallback callback;
    public final AppCompatActivity unit;

    public AppOpenFullScreenCallback(AppOpenManager appOpenManager, AdCallback adCallback, AppCompatActivity adUnit) {
        this.manager = appOpenManager;
        this.callback = adCallback;
        this.unit = adUnit;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // The click is recorded against the activity and the manager's splashAdId before the
        // callback hears of it.
        AdClickRecorder.record(unit, this.manager.splashAdId);
        callback.onAdClicked();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdCallback adCallback = callback;
        adCallback.onAdClosed();
        AppOpenManager appOpenManager = this.manager;
        // Only dismissal clears splashAd in this class; a failed show leaves the reference on the
        // manager.
        appOpenManager.splashAd = null;
        AppOpenManager.isShowingAd = false;
        adCallback.onNextAction();
        // The manager's follow-up task runs 300 ms after onNextAction, on the main thread,
        // whatever thread delivered this event.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(appOpenManager, 24), 300L);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent splash: " + adError.getMessage());
        AdCallback adCallback = callback;
        adCallback.onAdFailedToShow(adError);
        AppOpenManager.isShowingAd = false;
        adCallback.onNextAction();
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(manager, 24), 300L);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        NativeAdManager.getInstance().adConfig.application.getClass();
        callback.onAdImpression();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenManager", "onAdShowedFullScreenContent splash: ");
        AppOpenManager.isShowingAd = true;
    }
}
