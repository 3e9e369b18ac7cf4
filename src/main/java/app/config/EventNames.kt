package app.config

/** The analytics names of the notification events, as setupEventsName sets them. */
object EventNames {
    var exitApp: String = "exit_app"
    var exitApp30m: String = "exit_app_30m"
    var repeat5m: String = "repeat_5m"
    var exitAppInDay: String = "exit_app_after_day"
}
