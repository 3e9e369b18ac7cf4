// Stand-in for io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin (the google_mobile_ads Flutter plug-in;
// not served on Maven Central). Only the native-ad factory registry is here; the plug-in's own channel and ad
// loading are left out.
package io.flutter.plugins.googlemobileads;

import android.util.Log;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import java.util.HashMap;
import java.util.Map;

public class GoogleMobileAdsPlugin implements FlutterPlugin {
    private static final String TAG = "GoogleMobileAdsPlugin";

    private final Map<String, NativeAdFactory> nativeAdFactories = new HashMap<>();

    /** Builds the view for a native ad that Dart asked for under a factory id. */
    public interface NativeAdFactory {
        NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions);
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {}

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {}

    /**
     * Registers factory under factoryId with the plug-in added to engine. False when the id is taken;
     * IllegalStateException when the plug-in was not added.
     */
    public static boolean registerNativeAdFactory(
        FlutterEngine engine, String factoryId, NativeAdFactory nativeAdFactory) {
        GoogleMobileAdsPlugin plugin = (GoogleMobileAdsPlugin) engine.getPlugins().get(GoogleMobileAdsPlugin.class);
        if (plugin == null) {
            throw new IllegalStateException(
                "Could not find a GoogleMobileAdsPlugin instance. The plugin may have not been registered.");
        }
        if (plugin.nativeAdFactories.containsKey(factoryId)) {
            Log.e(TAG, "A NativeAdFactory with the following factoryId already exists: " + factoryId);
            return false;
        }
        plugin.nativeAdFactories.put(factoryId, nativeAdFactory);
        return true;
    }

    /** Removes and returns the factory registered under factoryId, or null. */
    public static NativeAdFactory unregisterNativeAdFactory(FlutterEngine engine, String factoryId) {
        GoogleMobileAdsPlugin plugin = (GoogleMobileAdsPlugin) engine.getPlugins().get(GoogleMobileAdsPlugin.class);
        return plugin == null ? null : plugin.nativeAdFactories.remove(factoryId);
    }
}
