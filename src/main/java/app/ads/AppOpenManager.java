package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lorlerix.b098.ads.splash.LoadOpenSplashCallback;

import java.util.ArrayList;
import java.util.List;

import callbacks.AdCallback;
import tasks.TimeoutRunnable;

/**
 * App open ads: the splash one, and the one shown when the app comes back to the foreground. The
 * resume ad is loaded ahead and shown on the next return, unless it is disabled, another
 * full-screen ad is up, or the activity in front is excluded.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private static AppOpenManager instance;
    public static boolean isShowingAd = false;

    public boolean isInitialized = false;
    public boolean isDisabled = false;
    public boolean isAppResumeEnabled = false;
    public boolean isInterstitialShowing = false;
    public Application application;
    public List<String> adUnitIds = new ArrayList<>();
    private final List<Class<?>> excludedActivities = new ArrayList<>();
    private Activity currentActivity;

    public AppOpenAd appOpenAd;
    public boolean isLoadingAd = false;
    public AppOpenAd resumeAd;
    public boolean isLoadingResume = false;
    public long loadTime = 0L;

    public String splashAdId;
    public AppOpenAd splashAd;
    public boolean isSplashTimeout = false;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public boolean getDisable() {
        return isDisabled;
    }

    public void setDisable(boolean disable) {
        isDisabled = disable;
    }

    public Context getContext() {
        return application;
    }

    public List<String> getResumeAdUnitIds() {
        return adUnitIds;
    }

    public void excludeActivity(Class<?> activityClass) {
        excludedActivities.add(activityClass);
    }

    /** Loads the resume ad, trying the ad units in order. */
    public void reloadAd() {
        if (isLoadingAd || appOpenAd != null || adUnitIds.isEmpty()) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(application, adUnitIds.get(0), new AdRequest.Builder().build(), new AppOpenResumeLoader(this, new int[]{0}));
    }

    /** No loading dialog is put up before the resume ad, so there is none to close. */
    public void dismissLoadingDialog() {
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (!isAppResumeEnabled || isDisabled) {
            return;
        }
        if (appOpenAd == null) {
            reloadAd();
            return;
        }
        Activity activity = currentActivity;
        if (isShowingAd || isInterstitialShowing || activity == null || excludedActivities.contains(activity.getClass())) {
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(this, activity));
        appOpenAd.show(activity);
    }

    /** Loads the splash app open ad; the callback hears of it ready, or of the next step on failure or timeout. */
    public void loadOpenAppAdSplash(AppCompatActivity activity, String adUnitId, long timeout, LoadOpenSplashCallback callback) {
        isSplashTimeout = false;
        splashAdId = adUnitId;
        splashAd = null;
        Handler handler = new Handler(Looper.getMainLooper());
        TimeoutRunnable timeoutTask = new TimeoutRunnable(this, callback);
        handler.postDelayed(timeoutTask, timeout);
        AppOpenAd.load(activity, adUnitId, new AdRequest.Builder().build(),
                new SplashAppOpenLoadCallback(this, callback, handler, timeoutTask, activity, System.currentTimeMillis(), 0L));
    }

    /** Shows the loaded splash app open ad, or goes on at once when there is none. */
    public void showAppOpenSplash(AppCompatActivity activity, AdCallback callback) {
        if (splashAd == null) {
            callback.onNextAction();
            return;
        }
        splashAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(this, new InterstitialCallback(this, callback, 1), activity));
        splashAd.show(activity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
