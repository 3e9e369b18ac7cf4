/*
 * One class serves as any of the five Adjust listeners, and each callback only writes its payload
 * to the debug log under the tag AzAdjust. No state is kept and nothing is sent back to Adjust.
 */
package callbacks

import android.util.Log
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnEventTrackingFailedListener
import com.adjust.sdk.OnEventTrackingSucceededListener
import com.adjust.sdk.OnSessionTrackingFailedListener
import com.adjust.sdk.OnSessionTrackingSucceededListener

/** Logs Adjust's callbacks; kinds 13 to 17 are attribution, event success, event failure, session success, session failure. */
class AdjustCallback(private val kind: Int) : OnAttributionChangedListener, OnEventTrackingSucceededListener,
    OnEventTrackingFailedListener, OnSessionTrackingSucceededListener, OnSessionTrackingFailedListener {

    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        // String templates turn a null payload into the text null instead of throwing, so every
        // handler here accepts null.
        Log.d("AzAdjust", "Attribution callback called! Attribution: $attribution")
    }

    /**
     * Like the other handlers, this logs the object's toString output.
     */
    override fun onEventTrackingSucceeded(eventSuccess: AdjustEventSuccess?) {
        Log.d("AzAdjust", "Event success callback called! Event success data: $eventSuccess")
    }

    /**
     * Failures are only logged, and tracking goes on as Adjust decides.
     */
    override fun onEventTrackingFailed(eventFailure: AdjustEventFailure?) {
        Log.d("AzAdjust", "Event failure callback called! Event failure data: $eventFailure")
    }

    /**
     * Session results are logged in the same way as event results.
     */
    override fun onSessionTrackingSucceeded(sessionSuccess: AdjustSessionSuccess?) {
        Log.d("AzAdjust", "Session success callback called! Session success data: $sessionSuccess")
    }

    /**
     * This is the last of the five callbacks and has the same null handling as the others.
     */
    override fun onSessionTrackingFailed(sessionFailure: AdjustSessionFailure?) {
        Log.d("AzAdjust", "Session failure callback called! Session failure data: $sessionFailure")
    }
}
