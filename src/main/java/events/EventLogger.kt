package events

import android.content.Context
import com.lorlerix.b098.remote_config.analytics.Analytics

/** Sends notification events to analytics. */
object EventLogger {
    fun logEvent(context: Context, name: String) {
        Analytics.track(name)
    }
}
