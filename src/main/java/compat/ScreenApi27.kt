package compat

import android.app.Activity

/** The API 27 lock-screen calls, kept apart so older versions never load them. */
object ScreenApi27 {
    fun setShowWhenLocked(activity: Activity) = activity.setShowWhenLocked(true)

    fun clearShowWhenLocked(activity: Activity) = activity.setShowWhenLocked(false)

    fun setTurnScreenOn(activity: Activity) = activity.setTurnScreenOn(true)

    fun clearTurnScreenOn(activity: Activity) = activity.setTurnScreenOn(false)
}
