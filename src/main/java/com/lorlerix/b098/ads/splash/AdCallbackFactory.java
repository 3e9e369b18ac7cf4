package com.lorlerix.b098.ads.splash;

import kotlin.jvm.functions.Function0;

// Creates the splash ad callback chosen by callbackType: 0 for the interstitial ad, anything else for the app-open ad.
public final class AdCallbackFactory implements Function0 {

    public final int callbackType;
    public final AdSplashManager manager;

    public AdCallbackFactory(AdSplashManager manager, int callbackType) {
        this.callbackType = callbackType;
        this.manager = manager;
    }

    /**
     * Builds a new callback object on every call, so a caller that needs one shared instance has
     * to keep the result.
     */
    @Override
    public final Object invoke() {
        // Only 0 selects the interstitial callback; every other value, negatives included, gets
        // the app-open one.
        switch(callbackType) {
            case 0:
                {
                    return new InterAdCallback(manager);
                }
            default:
                {
                    return new OpenAdCallback(manager);
                }
        }
    }
}
