// Stand-in for the ad library's ad-click record (logs the click).
package com.ads.control.event;

import android.content.Context;
import android.util.Log;

/** Records a click on an ad of the given ad unit. */
public final class AdClickRecorder {
    private AdClickRecorder() {
    }

    public static void record(Context context, String adUnitId) {
        Log.d("AzAds", "ad clicked: " + adUnitId);
    }
}
