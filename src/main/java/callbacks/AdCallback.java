/*
 * Base for the ad callbacks that take SDK types; NativeLoadCallback, SplashLoadListener and the
 * splash callbacks override the events they handle, and every other event is ignored.
 */
package callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The SDK-facing ad callback: every event is a no-op until overridden. */
public class AdCallback {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /**
     * Show failures arrive as AdError, while load failures arrive as LoadAdError.
     */
    public void onAdFailedToShow(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onInterstitialLoad(InterstitialAd interstitialAd) {
    }

    public void onNextAction() {
    }

    public void onAdSplashReady() {
    }
}
