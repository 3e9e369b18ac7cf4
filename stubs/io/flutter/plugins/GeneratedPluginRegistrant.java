// Stand-in for io.flutter.plugins.GeneratedPluginRegistrant, which the Flutter tool generates from the Dart app's
// pub plug-ins. Of those, only google_mobile_ads has a stand-in here.
package io.flutter.plugins;

import android.util.Log;
import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    public static void registerWith(FlutterEngine flutterEngine) {
        try {
            flutterEngine.getPlugins().add(new io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin google_mobile_ads, "
                + "io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin", e);
        }
    }
}
