package app.settings

import app.model.NotificationContent

/** What Dart set through the notification channel; held in memory. */
object NotificationSettings {
    var notificationEnabled: Boolean = true

    var after5mContent: NotificationContent? = null
    var after30mContent: NotificationContent? = null
    var recentContent: NotificationContent? = null
}
