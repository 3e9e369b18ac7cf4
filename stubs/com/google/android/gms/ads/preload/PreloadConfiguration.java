// Stand-in for Google Mobile Ads' PreloadConfiguration (which ad unit a preloader fills).
package com.google.android.gms.ads.preload;

public final class PreloadConfiguration {
    private final String adUnitId;

    private PreloadConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public static final class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public PreloadConfiguration build() {
            return new PreloadConfiguration(adUnitId);
        }
    }
}
