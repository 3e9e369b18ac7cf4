// Stand-in for Google Mobile Ads' MobileAds: initialize answers on the main thread with no adapters.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.StandInAds;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // This starts no adapters, unlike the SDK: on the main thread it reports an empty adapter
        // map.
        StandInAds.post(() -> {
            if (listener != null) {
                listener.onInitializationComplete(new InitializationStatus() {
                    @Override
                    public Map<String, AdapterStatus> getAdapterStatusMap() {
                        return Collections.emptyMap();
                    }
                });
            }
        });
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {}
}
