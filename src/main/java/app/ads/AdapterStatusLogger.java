/*
 * Once mediation initialization finishes, logs one debug line per adapter in the status map,
 * giving its name, description and latency.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class AdapterStatusLogger implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus unused) {
        Map<String, AdapterStatus> statusMap = unused.getAdapterStatusMap();
        // Each key is looked up again, so a map that holds a null value yields null here; that
        // adapter is skipped rather than logged.
        for (String k : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(k);
            if (status != null) {
                Log.d(
                        "AzAdmob",
                        String.format(
                                "Adapter name: %s, Description: %s, Latency: %d",
                                k, status.getDescription(), status.getLatency()));
            }
        }
    }
}
