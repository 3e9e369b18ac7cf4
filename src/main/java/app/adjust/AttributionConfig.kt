/*
 * Holds process-wide attribution state in mutable fields, decides through isTrackable whether a
 * network name passes the current filters, and sets private AdjustEvent fields by reflection in
 * setEventField.
 */
package app.adjust

import android.content.SharedPreferences
import app.analytics.AdOptions
import app.analytics.AttributionFilters
import app.analytics.IapOptions
import com.adjust.sdk.AdjustEvent
import java.util.Locale

internal object AttributionConfig {

    var filters: AttributionFilters = AttributionFilters(true, true, true, true)

    /**
     * Matching lowercases with Locale.ROOT, so it does not change with the device locale. With
     * organicOnly set, only names containing "organic" fail, so null and "" pass. Otherwise null,
     * "" and "unattributed" names follow their own flags: "Unattributed" gives trackUnattributed,
     * and "Organic Search" gives false.
     */
    fun isTrackable(s: String?): Boolean {
        val f = filters
        return when {
            f.organicOnly -> s == null || !s.lowercase(Locale.ROOT).contains("organic")
            else -> when {
                s == null -> f.trackNull
                s.isEmpty() -> f.trackEmpty
                s.lowercase(Locale.ROOT).contains("unattributed") -> f.trackUnattributed
                else -> !s.lowercase(Locale.ROOT).contains("organic")
            }
        }
    }

    var enabled: Boolean = false
    var prefs: SharedPreferences? = null
    var advertisingId: String? = null
    var attributionToken: String? = null
    var sessionId: String? = null
    var attribution: IapOptions? = null
    var sdkConfig: AdOptions? = null
    var initialized: Boolean = false

    /**
     * A missing field or a value of the wrong type is printed, and the event keeps its old value.
     */
    fun setEventField(event: AdjustEvent, name: String, value: Any?) {
        try {
            val f = AdjustEvent::class.java.getDeclaredField(name)
            f.isAccessible = true
            f.set(event, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
