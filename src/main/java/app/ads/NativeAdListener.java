/*
 * Serves as the AdListener of a native ad. Besides relaying events to the callback, it records
 * clicks through AdClickRecorder using the stored context and url.
 */
package app.ads;

import com.ads.control.event.AdClickRecorder;
import android.content.Context;
import android.util.Log;

import callbacks.AdCallback;
import app.nativeads.NativeAdManager;
import ads.AdTracker;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Forwards native ad events to the AdCallback and logs each one. The AdTracker constructor
 * argument is not stored.
 */
public final class NativeAdListener extends AdListener {
    public final AdCallback listener;
    public final Context context;
    public final String url;

    public NativeAdListener(AdTracker adTracker, AdCallback listener, Context context, String url) {
        this.listener = listener;
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // The callback hears of the click first and logging and recording follow, so a callback
        // that throws prevents the record.
        listener.onAdClicked();
        Log.d("AzAdmob", "onAdClicked");
        AdClickRecorder.record(context, url);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("AzAdmob", "NativeAd onAdFailedToLoad: " + loadAdError.getMessage());
        // A failure goes only to the callback: nothing is recorded and the base onAdFailedToLoad
        // is not called.
        listener.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        // The looked-up value is discarded; this line throws NullPointerException if the shared
        // adConfig or its application is null.
        NativeAdManager.getInstance().adConfig.application.getClass();
        Log.d("AzAdmob", "native onAdImpression");
        listener.onAdImpression();
    }
}
