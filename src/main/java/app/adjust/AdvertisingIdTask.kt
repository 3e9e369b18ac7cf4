/*
 * Gets the advertising ID, fetches attribution for it through CoreTask, records in
 * AttributionConfig.initialized whether the returned network passes isTrackable, and then runs
 * trackInstall on the main dispatcher. Caught exceptions end the run early.
 */
package app.adjust

import android.content.Context
import android.util.Log
import app.core.CoreTask
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdvertisingIdTask(private val context: Context) {

    suspend fun run(scope: CoroutineScope) {
        try {
            // A Play services failure or enabled limit-ad-tracking gives null, which stops the run
            // before any fetch.
            val adId = try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                if (!info.isLimitAdTrackingEnabled) info.id else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (adId == null) {
                Log.e("AdjustUtil", "Advertising ID is null")
                return
            }
            // AttributionConfig.advertisingId must already be set; if it is null, !! throws into
            // the outer catch.
            val deviceResp = CoreTask(21).fetchAttribution(AttributionConfig.advertisingId!!, adId)
            if (deviceResp.error != null) return
            val res = deviceResp.network
            AttributionConfig.initialized = AttributionConfig.isTrackable(res)
            withContext(Dispatchers.Main) { trackInstall(res) }
        } catch (e: Exception) {
            Log.e("CoroutineError", "Caught: ${e.message}")
        }
    }
}
