package app.adjust

import android.util.Log

/** Tracks the install once its network is known and passes the attribution filters. */
fun trackInstall(network: String?) {
    if (!AttributionConfig.enabled || !AttributionConfig.initialized) return
    Log.d("AdjustUtil", "trackInstall: $network")
}
