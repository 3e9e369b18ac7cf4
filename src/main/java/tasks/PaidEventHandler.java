package tasks;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * Logs the revenue an ad reports. kind says which ad: 15 splash interstitial, 16 and 17 resume
 * app open, 18 splash app open.
 */
public final class PaidEventHandler implements OnPaidEventListener {
    public final int kind;
    public final Object owner;
    public final Object ad;

    public PaidEventHandler(int kind, Object owner, Object ad) {
        this.kind = kind;
        this.owner = owner;
        this.ad = ad;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        Log.d("AzAds", "onPaidEvent " + kind + ": " + adValue.getValueMicros() + " " + adValue.getCurrencyCode());
    }
}
