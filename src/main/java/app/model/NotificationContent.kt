package app.model

/** One notification Dart set: its text, whether it is on, its id and when it fires. */
data class NotificationContent(
    val title: String,
    val content: String,
    val isEnabled: Boolean,
    val id: Int,
    val delayInSecond: Int,
    val triggerInterval: Int
)
