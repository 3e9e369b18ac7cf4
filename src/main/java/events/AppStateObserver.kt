/*
 * Turns foreground and background into reminder notifications: onStop turns each of three
 * NotificationSettings contents into a one-time WorkManager job for NotificationWorker, carrying
 * title, message, event name and id, and onStart cancels every job tagged TAG. Each slot is unique
 * work under its own name, so at most one job per slot is pending. The observer acts only once
 * added to a lifecycle owner.
 */
package events

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.config.EventNames
import app.model.NotificationContent
import app.settings.NotificationSettings
import com.example.bindinghelper.NotificationWorker
import java.util.concurrent.TimeUnit

/**
 * When the app goes to the background, schedules one notification for each content Dart set and
 * left enabled, after its delay; when the app comes back, cancels what has not run yet.
 */
class AppStateObserver(private val app: Application) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        // All three slots' jobs carry TAG, so this one call clears whatever schedule enqueued that
        // has not finished.
        WorkManager.getInstance(app).cancelAllWorkByTag(TAG)
    }

    override fun onStop(owner: LifecycleOwner) {
        schedule("after5m", NotificationSettings.after5mContent, EventNames.exitApp)
        schedule("after30m", NotificationSettings.after30mContent, EventNames.exitApp30m)
        schedule("recent", NotificationSettings.recentContent, EventNames.exitAppInDay)
    }

    private fun schedule(name: String, content: NotificationContent?, eventName: String) {
        // A null or disabled content enqueues nothing, so that slot sends no notification on this
        // trip to the background.
        if (content == null || !content.isEnabled) return
        val data = Data.Builder()
            .putString("title", content.title)
            .putString("message", content.content)
            .putString("eventName", eventName)
            .putInt("id", content.id)
            .build()
        val request = OneTimeWorkRequest.Builder(NotificationWorker::class.java)
            .setInitialDelay(content.delayInSecond.toLong(), TimeUnit.SECONDS)
            .setInputData(data)
            .addTag(TAG)
            .build()
        // REPLACE keyed on the slot name means leaving the app twice before a job runs drops the
        // first job and starts the delay over, instead of stacking two notifications.
        WorkManager.getInstance(app).enqueueUniqueWork(name, ExistingWorkPolicy.REPLACE, request)
    }

    companion object {
        /**
         * The same tag is added in schedule and cancelled by in onStart; the two must match.
         */
        const val TAG = "app_notification"
    }
}
