/*
 * Robolectric tests of the timing of the full-screen native screen that follows the splash. The
 * static `nativeAdSplash` config is set before the activity is built, and `idleUntil` measures
 * from a time taken before the build, so time used by setup counts toward each deadline. The tests
 * expect Skip to be hidden at 3.5 s and shown at 4.5 s. With no config, the screen routes itself
 * to language loading between 4.9 s and 5.1 s.
 */
package com.lorlerix.b098.ui.splash

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.lorlerix.b098.R
import com.lorlerix.b098.remote_config.model.splash.SplashConfig
import com.lorlerix.b098.remote_config.model.type.SplashType
import com.lorlerix.b098.ui.language.B098LanguageLoadingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The full-screen native after the splash; Skip shows after the remote delay, and the screen skips itself. */
@RunWith(RobolectricTestRunner::class)
class NativeSplashTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        // The static field outlives each test in the same JVM, so it is cleared to keep one test's
        // config out of the next.
        B098NativeSplashActivity.nativeAdSplash = null
        stopKoin()
    }

    /** Idles until [ms] after [start]; showing a screen already moves the clock while its animations run. */
    private fun idleUntil(start: Long, ms: Long) =
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(0, start + ms - SystemClock.uptimeMillis())))

    /**
     * Robolectric removes the returned intent from its queue, so each call gives the next started
     * screen, or null if none has started yet.
     */
    private fun nextScreen() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun skipAppearsAfterTheDelayAndRoutesOn() {
        B098NativeSplashActivity.nativeAdSplash = SplashConfig(true, SplashType.Native.type, "native-splash-unit")
        val start = SystemClock.uptimeMillis()
        val activity = Robolectric.buildActivity(B098NativeSplashActivity::class.java).setup().get()
        // For example, if setup ends 800 ms after `start`, this idles 2,700 ms more to reach 3,500
        // ms.
        idleUntil(start, 3_500)
        val skip = activity.findViewById<View>(R.id.tvSkip)
        assertFalse(skip.isShown)
        idleUntil(start, 4_500)
        assertTrue(skip.isShown)
        // The click starts language loading right away, with no idling needed.
        skip.performClick()
        assertEquals(B098LanguageLoadingActivity::class.java.name, nextScreen())
    }

    @Test
    fun withoutAUserTheScreenSkipsItselfAfterTheRemoteDelay() {
        val start = SystemClock.uptimeMillis()
        // No config is set here, since `tearDown` left `nativeAdSplash` null.
        Robolectric.buildActivity(B098NativeSplashActivity::class.java).setup()
        idleUntil(start, 4_900)
        assertNull(nextScreen())
        idleUntil(start, 5_100)
        assertEquals(B098LanguageLoadingActivity::class.java.name, nextScreen())
    }
}
