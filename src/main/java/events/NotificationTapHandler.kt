package events

import android.app.Activity
import android.content.Intent

/** Where a tapped notification leads, and what its tap reports. */
object NotificationTapHandler {
    var mainActivityClass: Class<*>? = null

    /** Logs the "eventName" extra a notification put on intent; intents without one log nothing. */
    fun handleIntent(activity: Activity, intent: Intent?) {
        val eventName = intent?.getStringExtra("eventName") ?: return
        EventLogger.logEvent(activity, eventName)
    }
}
