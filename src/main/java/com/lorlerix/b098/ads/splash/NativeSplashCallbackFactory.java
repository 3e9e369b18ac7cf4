package com.lorlerix.b098.ads.splash;

import com.lorlerix.b098.ads.native_.NativeAdsWrapper;
import com.lorlerix.b098.ads.native_.NativePlacement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lazy providers for the native splash: 0 builds the ad wrapper, 1 reports completion once,
// 2 and 3 supply the values the wrapper asks for.
public final class NativeSplashCallbackFactory implements Function0 {

    public final int callbackType;
    public final NativeSplashManager manager;

    public NativeSplashCallbackFactory(NativeSplashManager manager, int callbackType) {
        this.callbackType = callbackType;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (this.callbackType) {
            case 0:
                // Providers 2 and 3 are passed instead of the views, so the wrapper reads
                // the manager's current views whenever it asks.
                return new NativeAdsWrapper(manager.activity, NativePlacement.SPLASH, manager.activity,
                        new NativeSplashCallbackFactory(manager, 2),
                        new NativeSplashCallbackFactory(manager, 3));
            case 1:
                // Returns without setting adCompleted, so calls made while suppressed do not use
                // up the single completion report.
                if (manager.completionSuppressed) {
                    return Unit.INSTANCE;
                }
                if (!manager.adCompleted) {
                    // The flag is set before the callback, so a repeat call from inside
                    // onAdComplete cannot report twice.
                    manager.adCompleted = true;
                    manager.adCallback.onAdComplete("NativeSplashManager");
                }
                return Unit.INSTANCE;
            case 2:
                return manager.adContainer;
            default:
                return manager.shimmerContainer;
        }
    }
}
