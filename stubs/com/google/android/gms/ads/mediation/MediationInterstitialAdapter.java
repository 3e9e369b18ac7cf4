// Stand-in for Google Mobile Ads' MediationInterstitialAdapter (a type only here).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
