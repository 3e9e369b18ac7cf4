// Stand-in for Google Mobile Ads' NativeAd: a loaded native ad with fixed plain assets and the ad unit id it was
// loaded for (getAdUnitId is the stand-in's own, for tests). Built by the AdLoader stand-in; shown in a NativeAdView,
// it reports its impression to the loader's AdListener.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;

public class NativeAd {
    private final String adUnitId;
    private Runnable onImpression;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** onImpression runs once, on the next turn of the main loop after the ad is first set on a NativeAdView. */
    public NativeAd(String adUnitId, Runnable onImpression) {
        this.adUnitId = adUnitId;
        this.onImpression = onImpression;
    }

    void recordImpression() {
        Runnable impression = onImpression;
        onImpression = null;
        if (impression != null) {
            com.google.android.gms.ads.internal.StandInAds.post(impression);
        }
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getHeadline() {
        return "Test Ad";
    }

    public String getBody() {
        return "A stand-in native ad.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return "Stand-in";
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public Image getIcon() {
        return new Image() {
            @Override
            public Drawable getDrawable() {
                return new ColorDrawable(Color.LTGRAY);
            }
        };
    }

    public MediaContent getMediaContent() {
        return new MediaContent() {};
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
