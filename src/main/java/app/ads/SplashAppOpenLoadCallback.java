/*
 * Handles the load result of the splash app open ad while racing a timeout. If the manager's
 * isSplashTimeout is already set, either result is dropped. Otherwise the posted timeout task is
 * removed. A failure calls the listener's onNextAction and then onAdFailedToLoad. A success stores
 * the ad as splashAd, attaches a paid event handler, and posts a DelayedRunnable on the listener
 * no sooner than timeout ms after startTime.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lorlerix.b098.ads.splash.LoadOpenSplashCallback;

import tasks.DelayedRunnable;
import tasks.PaidEventHandler;
import tasks.TimeoutRunnable;
import androidx.appcompat.app.AppCompatActivity;

public final class SplashAppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;
    public final LoadOpenSplashCallback loader;
    public final Handler handler;
    public final TimeoutRunnable timeoutTask;
    public final AppCompatActivity unit;
    /**
     * Compared against System.currentTimeMillis in onAdLoaded, so it must come from that same
     * clock.
     */
    public final long startTime;
    public final long timeout;

    public SplashAppOpenLoadCallback(AppOpenManager appOpenManager, LoadOpenSplashCallback listener, Handler handler, TimeoutRunnable splashTimeoutTask, AppCompatActivity adUnit, long startTime, long timeout) {
        this.manager = appOpenManager;
        this.loader = listener;
        this.handler = handler;
        this.timeoutTask = splashTimeoutTask;
        this.unit = adUnit;
        this.startTime = startTime;
        this.timeout = timeout;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        if (manager.isSplashTimeout) {
            return;
        }
        Log.d("AppOpenManager", "onAdFailedToLoad: splash: " + loadAdError.getMessage());
        LoadOpenSplashCallback listener = this.loader;
        // Here onNextAction comes before the failure report, the reverse of the interstitial
        // splash path.
        listener.onNextAction();
        listener.onAdFailedToLoad(loadAdError);
        this.handler.removeCallbacks(this.timeoutTask);
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        super.onAdLoaded(ad);
        AppOpenManager appOpenManager = this.manager;
        if (appOpenManager.isSplashTimeout) {
            return;
        }
        Log.d("AppOpenManager", "onAdLoaded: splash");
        this.handler.removeCallbacks(this.timeoutTask);
        appOpenManager.splashAd = ad;
        ad.setOnPaidEventListener(new PaidEventHandler(18, this, this.unit));
        // With timeout 3000 and a load that took 1200 ms, the task waits 1800 ms; if the load took
        // 3500 ms, it is posted with no delay.
        long elapsed = System.currentTimeMillis() - this.startTime;
        Handler handler = new Handler(Looper.getMainLooper());
        DelayedRunnable task = new DelayedRunnable(this.loader, 25);
        long timeout = this.timeout;
        // wait out the rest of the minimum splash time before continuing
        handler.postDelayed(task, elapsed >= timeout ? 0L : timeout - elapsed);
    }
}
