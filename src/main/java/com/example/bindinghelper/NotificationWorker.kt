/*
 * Builds and posts one local notification from a WorkManager job's input data. doWork reads the
 * title, message, optional event name and id, and returns failure when the title or message is
 * missing or empty. Otherwise it checks the global NotificationSettings switch and, on Android 13
 * and later, the POST_NOTIFICATIONS grant. When both pass, it cancels any notification with the
 * same id, builds a tap intent to NotificationTapHandler.mainActivityClass, logs a show event,
 * makes sure the channel exists and posts the notification. Every other path returns success.
 */
package com.example.bindinghelper

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import events.EventLogger
import events.NotificationTapHandler
import app.model.NotificationContent
import app.settings.NotificationSettings
import notification.NotificationConfig

class NotificationWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val title = inputData.getString("title")
        val message = inputData.getString("message")
        val eventName = inputData.getString("eventName")
        // When the input has no "id" key the id is 100, so jobs without an id share it and replace
        // each other's notification.
        val notiId = inputData.getInt("id", 100)

        if (title.isNullOrEmpty() || message.isNullOrEmpty())
            return Result.failure()
        val context = applicationContext
        val notification = NotificationContent(title, message, true, notiId, 0, 0)
        val notificationId = notiId
        if (NotificationSettings.notificationEnabled) {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU ||
                context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
            ) {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                // Cancelling first clears an earlier notification under this id before the new one
                // is posted with the same id.
                notificationManager?.cancel(notificationId)
                val mainActivityClass = NotificationTapHandler.mainActivityClass
                val intent = Intent(context, mainActivityClass).apply {
                    // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the activity and
                    // clears any activities above it, instead of stacking a new copy.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    if (eventName != null) {
                        putExtra("eventName", eventName)
                    }
                }
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    System.currentTimeMillis().toInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                // The event is logged before posting, as "show_" plus the name, so "promo" logs
                // "show_promo"; with no event name nothing is logged.
                eventName?.let {
                    EventLogger.logEvent(context, "show_$it")
                }
                if (NotificationSettings.notificationEnabled && (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU ||
                        context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
                ) {
                    val channelId = "default_channel"
                    val channelName = "Default Channel"
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    // Creating a channel whose id already exists does not reset the user's
                    // importance setting, so calling this on every run is harmless.
                    val channel = NotificationChannel(channelId, channelName, importance)
                    val androidNotificationManager = context.getSystemService(NotificationManager::class.java)
                    androidNotificationManager.createNotificationChannel(channel)

                    val builder = NotificationCompat.Builder(context, channelId).apply {
                        setContentTitle(title)
                        setContentText(message)
                        setPriority(NotificationCompat.PRIORITY_HIGH)
                        setAutoCancel(true)
                        setContentIntent(pendingIntent)
                        // A small icon is set only when NotificationConfig provides one.
                        NotificationConfig.BADGE_ICON?.let { setSmallIcon(it) }
                    }
                    val notify = builder.build()
                    NotificationManagerCompat.from(context).notify(notificationId, notify)

                }
                return Result.success()
            }
        }
        return Result.success()

    }

}
