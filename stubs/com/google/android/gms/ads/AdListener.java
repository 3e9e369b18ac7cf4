// Stand-in for Google Mobile Ads' AdListener (events of an AdLoader's ads; every method a no-op to override).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}

    public void onAdImpression() {}
}
