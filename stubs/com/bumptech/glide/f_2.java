// Stand-in for the ad library's ad-click record (logs the click).
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

/** Records a click on an ad of the given ad unit. */
public final class f_2 {
    private f_2() {
    }

    public static void g(Context context, String adUnitId) {
        Log.d("AzAds", "ad clicked: " + adUnitId);
    }
}
