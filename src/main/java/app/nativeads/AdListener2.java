package app.nativeads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;

import admodel.LoadFailure;
import admodel.NativeAdResult;

/**
 * The ad library's listener: every event is a no-op until overridden. Written in Java so that
 * overriders may take the parameters as nullable or not.
 */
public class AdListener2 {
    public void onAdFailedToLoad(LoadFailure error) {
    }

    public void onAdFailedToShow(LoadFailure error) {
    }

    public void onAdLoaded() {
    }

    public void onNativeAdLoaded(NativeAdResult nativeAd) {
    }

    public void onInterstitialLoad(InterstitialAd interstitialAd) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    public void onInterstitialShow() {
    }

    public void onAdSplashReady() {
    }

    public void onNextAction() {
    }

    public void onUserEarnedReward(RewardItem rewardItem) {
    }
}
