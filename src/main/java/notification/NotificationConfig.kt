package notification

import android.os.Handler
import android.os.Looper

/** The notification's small icon, and the main-thread handler the notification code posts on. */
object NotificationConfig {
    var BADGE_ICON: Int? = null

    val handler = Handler(Looper.getMainLooper())
}
