// Stand-in for Google Mobile Ads' MediationInterstitialListener (events a mediation adapter reports to the SDK).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdClosed(MediationInterstitialAdapter adapter);

    void onAdOpened(MediationInterstitialAdapter adapter);
}
