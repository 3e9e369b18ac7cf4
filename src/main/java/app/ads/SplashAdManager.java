package app.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.nativeads.SplashLoadListener;
import callbacks.AdCallback;

/**
 * The splash interstitial: loaded with a timeout, then shown when the splash asks for it. A load
 * that ends after the timeout is dropped.
 */
public class SplashAdManager {
    private static SplashAdManager instance;

    public boolean isEnabled = false;
    public boolean isTimeout = false;
    public boolean isTimeDelay = false;
    public boolean skipNextAction = false;
    public Handler timeoutHandler;
    public Runnable timeoutRunnable;
    public Handler delayHandler;
    public Runnable delayRunnable;
    public InterstitialAd splashInterstitialAd;
    private String adUnitId;

    public static synchronized SplashAdManager getInstance() {
        if (instance == null) {
            instance = new SplashAdManager();
        }
        return instance;
    }

    /** The listener hears of the ad ready, or of a failure and then the next step (also on timeout). */
    public void loadSplashInterstitialAds(AppCompatActivity activity, String adUnitId, long timeout, SplashLoadListener listener) {
        this.adUnitId = adUnitId;
        isTimeout = false;
        isTimeDelay = true;
        splashInterstitialAd = null;
        timeoutHandler = new Handler(Looper.getMainLooper());
        timeoutRunnable = () -> {
            isTimeout = true;
            listener.onNextAction();
        };
        timeoutHandler.postDelayed(timeoutRunnable, timeout);
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(),
                new InterstitialLoadCallback(new InterstitialCallback(this, listener, 0), activity));
    }

    /** Shows the loaded splash interstitial, or goes on at once when there is none. */
    public void onShowSplash(AppCompatActivity activity, AdCallback callback) {
        if (splashInterstitialAd == null) {
            callback.onNextAction();
            return;
        }
        splashInterstitialAd.setFullScreenContentCallback(new SplashFullScreenCallback(this, activity, callback, activity, adUnitId));
        splashInterstitialAd.show(activity);
    }

    public void onSplashAdClosed(AppCompatActivity activity) {
        if (timeoutHandler != null && timeoutRunnable != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }
    }
}
