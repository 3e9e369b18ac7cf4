/*
 * Adapts AdCallback events for two kinds of owner, selected by type. With a SplashAdManager it
 * reacts only to interstitial load success or failure: it cancels the manager's pending runnables
 * and ignores results that arrive once isTimeout is set. With an AppOpenManager it passes clicks,
 * closes, show failures, impressions and onNextAction to the wrapped callback, and every one of
 * these except clicks also clears the manager's splashAd. Any other type and event pairing only
 * calls the base AdCallback method.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.nativeads.SplashLoadListener;
import util.TimeUtils;
import callbacks.AdCallback;

// type 0 reports a splash interstitial load to SplashAdManager, type 1 forwards splash app open events for AppOpenManager
public final class InterstitialCallback extends AdCallback {
    /**
     * For type 0 this must be a SplashLoadListener, because the load paths cast it; for type 1 any
     * AdCallback works.
     */
    public final AdCallback delegate;
    public final int type;
    /**
     * Either a SplashAdManager for type 0 or an AppOpenManager for type 1; the casts below throw
     * ClassCastException if type and owner class disagree.
     */
    public final Object owner;

    public InterstitialCallback(Object owner, AdCallback callback, int i) {
        this.type = i;
        this.owner = owner;
        this.delegate = callback;
    }

    @Override
    public void onAdClicked() {
        switch (type) {
            case 1:
                super.onAdClicked();
                delegate.onAdClicked();
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    @Override
    public void onAdClosed() {
        switch (type) {
            case 1:
                super.onAdClosed();
                delegate.onAdClosed();
                ((AppOpenManager) owner).splashAd = null;
                return;
            default:
                super.onAdClosed();
                return;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (type) {
            case 0:
                // The cast comes first, so a type 0 callback built with the wrong delegate class
                // fails here before any timeout check.
                SplashLoadListener splashLoadListener = (SplashLoadListener) delegate;
                super.onAdFailedToLoad(loadAdError);
            {
                String format = TimeUtils.currentTime();
                SplashAdManager splashAdManager = (SplashAdManager) owner;
                Log.e("AzAdmob", "loadSplashInterstitialAds  end time loading error:" + format + " isTimeout:" + splashAdManager.isTimeout);
                // A failure that arrives after isTimeout is set is only logged; the listener is
                // not told again.
                if (!splashAdManager.isTimeout) {
                    Handler handler = splashAdManager.timeoutHandler;
                    if (handler != null && splashAdManager.timeoutRunnable != null) {
                        // Both pending runnables are removed so that neither fires after the
                        // listener has been told of the failure.
                        handler.removeCallbacks(splashAdManager.timeoutRunnable);
                    }
                    Handler handler2 = splashAdManager.delayHandler;
                    if (handler2 != null && splashAdManager.delayRunnable != null) {
                        handler2.removeCallbacks(splashAdManager.delayRunnable);
                    }
                    if (loadAdError != null) {
                        Log.e(
                                "AzAdmob",
                                "loadSplashInterstitialAds: load fail " + loadAdError.getMessage());
                    }
                    // The error is reported before onNextAction, so the listener sees the failure
                    // before it continues.
                    splashLoadListener.onAdFailedToLoad(loadAdError);
                    splashLoadListener.onNextAction();
                }
                return;
            }
            default:
                super.onAdFailedToLoad(loadAdError);
                return;
        }
    }

    @Override
    public void onAdFailedToShow(AdError adError) {
        switch (type) {
            case 1:
                super.onAdFailedToShow(adError);
                delegate.onAdFailedToShow(adError);
                ((AppOpenManager) owner).splashAd = null;
                return;
            default:
                super.onAdFailedToShow(adError);
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (type) {
            case 1:
                super.onAdImpression();
                delegate.onAdImpression();
                ((AppOpenManager) owner).splashAd = null;
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public void onInterstitialLoad(InterstitialAd interstitialAd) {
        switch (type) {
            case 0:
                super.onInterstitialLoad(interstitialAd);
            {
                String format = TimeUtils.currentTime();
                SplashAdManager splashAdManager = (SplashAdManager) owner;
                Log.e("AzAdmob", "loadSplashInterstitialAds  end time loading success:" + format + " isTimeout:" + splashAdManager.isTimeout);
                if (!splashAdManager.isTimeout) {
                    // A null ad is ignored: no runnable is cancelled and the listener is not
                    // notified.
                    if (interstitialAd != null) {
                        Handler handler = splashAdManager.timeoutHandler;
                        if (handler != null && splashAdManager.timeoutRunnable != null) {
                            // On success only the timeout runnable is removed; any posted delay
                            // runnable stays in place.
                            handler.removeCallbacks(splashAdManager.timeoutRunnable);
                        }
                        splashAdManager.splashInterstitialAd = interstitialAd;
                        Log.e("AzAdmob", "onInterstitialLoad: isTimeDelay " + splashAdManager.isTimeDelay);
                        // While isTimeDelay is false the ad is only stored, and the listener is
                        // not notified here.
                        if (splashAdManager.isTimeDelay) {
                            ((SplashLoadListener) delegate).onAdSplashReady();
                        }
                    }
                }
                return;
            }
            default:
                super.onInterstitialLoad(interstitialAd);
                return;
        }
    }

    @Override
    public void onNextAction() {
        switch (type) {
            case 1:
                // Unlike the other events, onNextAction has no base call; it forwards straight to
                // the delegate.
                delegate.onNextAction();
                ((AppOpenManager) owner).splashAd = null;
                return;
            default:
                return;
        }
    }
}
