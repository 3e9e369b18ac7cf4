package ads

import android.content.Context
import android.util.Log

/** Logs native ad loads for the tracked ad units. */
object AdTracker {
    @JvmStatic
    fun getAdTracker(): AdTracker = this

    @JvmStatic
    fun onLoadStart(context: Context, kind: Int, adId: String?) {
        Log.d("AzAds", "load start $kind: $adId")
    }
}
