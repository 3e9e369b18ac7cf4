package app.runtime

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import events.NotificationTapHandler
import notification.NotificationConfig

/**
 * Posted 50 ms after the app's notification settings are opened (kind 6): once notifications are
 * on, brings the main activity back to the front; until then it checks again every 500 ms.
 */
class DelayedAction(val context: Context, val kind: Int) : Runnable {
    override fun run() {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            NotificationConfig.handler.removeCallbacks(this)
            val intent = Intent(context, NotificationTapHandler.mainActivityClass ?: return)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            NotificationConfig.handler.postDelayed(this, 500L)
        }
    }
}
