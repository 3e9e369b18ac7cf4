/*
 * Drives the notification path under Robolectric: MainActivity receives method-channel calls as if
 * from Dart, the process lifecycle is moved to ON_STOP, and the work AppStateObserver enqueues is
 * released through the WorkManager test driver. The posted notifications are then read from the
 * shadow NotificationManager. setUp must run before any activity is built, because that is where
 * WorkManager gets a synchronous executor, so released work finishes before the driver call
 * returns. Recorded analytics event names show whether the notification was shown and whether its
 * tap was reported.
 */
package com.elbevik.global.base.flutter

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.analytics.FirebaseAnalytics
import events.AppStateObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Notifications set from Dart, posted after the app goes to the background, opened by a tap. */
@RunWith(RobolectricTestRunner::class)
class NotificationFlowTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Every dartCall in this class goes on this channel; the first test asserts that a call on it
     * is answered.
     */
    private val channel = "com.notification.helper/api"

    /** The process lifecycle MyApplication registered its AppStateObserver with. */
    private val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry

    @Before
    fun setUp() {
        // With a SynchronousExecutor the worker runs on the test thread, so the notification is
        // already posted when setInitialDelayMet returns.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        // Granted up front so posting the notification does not depend on a runtime permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        // Each test gets a new Application whose onCreate starts Koin, and Koin refuses to start
        // twice, so it is stopped after every test.
        stopKoin()
    }

    /** Sets the 5-minute content from Dart, sends the app to the background and runs the scheduled work. */
    private fun notifyAfterBackground(enabled: Boolean): List<Notification> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // ON_START puts the process in the foreground first, so the ON_STOP below is a real move
        // to the background for the observer.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        val activity = controller.get()
        activity.dartCall(channel, "enableNotification", mapOf("isEnable" to enabled))
        // The exit event name set here is later logged as show_exit_app_test when the notification
        // is shown, and as exit_app_test when it is tapped.
        activity.dartCall(channel, "setupEventsName", mapOf("exitApp" to "exit_app_test"))
        // A delay of 300 seconds is the 5 minutes, but the test never waits it out: the test
        // driver marks the initial delay as met.
        val set = activity.dartCall(
            channel, "setAfter5mContent",
            mapOf("title" to "Come back", "content" to "Your photos are waiting", "delay_in_second" to 300)
        )
        assertTrue(set.answered)

        controller.pause().stop()
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // single fails unless exactly one ENQUEUED request carries AppStateObserver's tag. Going
        // to the background twice, or scheduling twice, would break it.
        val work = WorkManager.getInstance(app).getWorkInfosByTag(AppStateObserver.TAG).get()
            .single { it.state == WorkInfo.State.ENQUEUED }
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(work.id)

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return shadowOf(manager).allNotifications
    }

    @Test
    fun theNotificationIsPostedInTheBackgroundAndItsTapOpensMainActivity() {
        // single also asserts that exactly one notification was posted.
        val notification = notifyAfterBackground(enabled = true).single()
        val events = FirebaseAnalytics.getInstance(app).events.map { it.first }
        // Before the tap only the show event may exist; the plain exit event is expected only
        // after the notification's intent opens MainActivity.
        assertFalse(events.contains("exit_app_test"))

        assertEquals("Come back", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your photos are waiting", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(R.drawable.notification_icon_badge, notification.smallIcon.resId)
        assertTrue(events.contains("show_exit_app_test"))

        // The PendingIntent's saved intent is what a tap would send, so building MainActivity with
        // it acts as the user's tap.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        assertTrue(FirebaseAnalytics.getInstance(app).events.any { it.first == "exit_app_test" })
    }

    @Test
    fun nothingIsPostedWhenDartDisabledNotifications() {
        // The helper's single() still needs one enqueued work item, so with notifications off the
        // work is scheduled anyway and simply posts nothing when it runs.
        assertEquals(emptyList<Notification>(), notifyAfterBackground(enabled = false))
    }

    @Test
    fun turningNotificationsOnInTheSettingsBringsMainActivityBack() {
        val activity = launchMain()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        val started = shadowOf(app)
        // Drains every activity started so far, so the checks below see only what the settings
        // call and the return start.
        while (started.nextStartedActivity != null) continue

        assertTrue(activity.dartCall(channel, "openNotificationSettings").answered)
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", started.nextStartedActivity.action)
        // One idle second with notifications still off must start nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(started.nextStartedActivity)

        notifications.setNotificationsEnabled(true)
        // Once notifications are enabled, one idle second is enough for the app to notice and
        // start MainActivity again, exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val back = started.nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component?.className)
        // The mask tests only the CLEAR_TOP bit, so other flags on the intent do not matter.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        assertNull(started.nextStartedActivity)
    }
}
