package app.ads;

import android.content.Context;
import android.util.Log;

import app.nativeads.AdEventListener;
import app.nativeads.NativeAdManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Forwards native ad events to the AdEventListener and logs each one. The SplashAdManager
 * constructor argument is not stored.
 */
public final class NativeAdListener extends AdListener {
    public final AdEventListener listener;
    public final Context context;
    public final String url;

    public NativeAdListener(SplashAdManager splashAdManager, AdEventListener listener, Context context, String url) {
        this.listener = listener;
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        listener.onAdClicked();
        Log.d("AzAdmob", "onAdClicked");
        // Runs only after the listener has been told of the click, with the context and url given
        // at construction.
        com.bumptech.glide.f_2.g(context, url);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("AzAdmob", "NativeAd onAdFailedToLoad: " + loadAdError.getMessage());
        // A failure is logged and forwarded only. Unlike clicks and impressions, the superclass
        // method is not called.
        listener.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        NativeAdManager.getInstance().settings.application.getClass();
        Log.d("AzAdmob", "native onAdImpression");
        listener.onAdImpression();
    }
}
