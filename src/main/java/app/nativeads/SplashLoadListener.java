package app.nativeads;

import callbacks.AdCallback;

/** The callback a splash interstitial load reports to (failure, next action, ready). */
public class SplashLoadListener extends AdCallback {
}
