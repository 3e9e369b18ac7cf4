/*
 * Receives the result of loading the resume app open ad. On both success and failure it clears the
 * manager's isLoadingResume flag. On success it also attaches a paid event handler, stores the ad
 * as resumeAd and sets loadTime to the current epoch milliseconds.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import tasks.PaidEventHandler;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        manager.isLoadingResume = false;
        Log.e("AppOpenManager", "loadAppOpenResume onAdFailedToLoad: " + loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        super.onAdLoaded(ad);
        AppOpenManager appOpenManager = this.manager;
        appOpenManager.isLoadingResume = false;
        Log.d("AppOpenManager", "loadAppOpenResume onAdLoaded:");
        ad.setOnPaidEventListener(new PaidEventHandler(16, this, ad));
        appOpenManager.resumeAd = ad;
        appOpenManager.loadTime = new Date().getTime();
    }
}
