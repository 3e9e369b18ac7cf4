package tasks;

import app.ads.AppOpenManager;
import callbacks.AdCallback;

/** kind 24: after a splash app open ad has gone, closes the loading dialog; kind 25: reports the splash ad ready. */
public final class DelayedRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public DelayedRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 24) {
            ((AppOpenManager) owner).dismissLoadingDialog();
        } else {
            ((AdCallback) owner).onAdSplashReady();
        }
    }
}
