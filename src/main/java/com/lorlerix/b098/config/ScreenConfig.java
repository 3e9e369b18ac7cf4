package com.lorlerix.b098.config;

import android.app.Activity;

import java.util.List;

/**
 * What the host app tells the b098 screens: the screen after the first flow, the debug flag and the ad test devices.
 * Java, so Kotlin callers may use both startScreen and getStartScreen().
 */
public interface ScreenConfig {
    Class<? extends Activity> getStartScreen();

    boolean isDebugConfig();

    List<String> getListTestDevices();
}
