package tasks;

import app.ads.AppOpenManager;
import callbacks.AdCallback;

/** The splash app open ad did not load in time: later results are ignored and the splash moves on. */
public final class TimeoutRunnable implements Runnable {
    public final AppOpenManager manager;
    public final AdCallback callback;

    public TimeoutRunnable(AppOpenManager manager, AdCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void run() {
        manager.isSplashTimeout = true;
        callback.onNextAction();
    }
}
