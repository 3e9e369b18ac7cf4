package com.lorlerix.b098.ui.splash

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.elbevik.global.base.flutter.MainActivity
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.lorlerix.b098.core.PreferenceHelper
import com.lorlerix.b098.ui.language.B098LanguageLoadingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launcher screen counts the session, asks for consent, runs the splash ad and routes on. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Idles until [ms] after [start]; showing a screen already moves the clock while its animations run. */
    private fun idleUntil(start: Long, ms: Long) = idle(maxOf(0, start + ms - SystemClock.uptimeMillis()))

    private fun nextScreen() = shadowOf(app).nextStartedActivity?.component?.className

    private fun launch() = Robolectric.buildActivity(B098SplashActivity::class.java).setup().get()

    @Test
    fun firstRunRoutesToTheLanguageScreens() {
        launch()
        idle(6_000)
        assertEquals(B098LanguageLoadingActivity::class.java.name, nextScreen())
    }

    @Test
    fun finishedFirstFlowRoutesToTheStartScreen() {
        GlobalContext.get().get<PreferenceHelper>().setFinishFirstFlow(true)
        launch()
        idle(6_000)
        assertEquals(MainActivity::class.java.name, nextScreen())
    }

    /** Consent that allows no ads keeps the splash up for 3 s, then routes on (the splash used to just close). */
    @Test
    fun withoutAdConsentTheSplashWaitsThreeSecondsThenRoutes() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("IABTCF_gdprApplies", 1).commit()
        val start = SystemClock.uptimeMillis()
        val splash = launch()
        idleUntil(start, 2_900)
        assertNull(nextScreen())
        assertFalse(splash.isFinishing)
        idleUntil(start, 3_100)
        assertEquals(B098LanguageLoadingActivity::class.java.name, nextScreen())
    }

    /** The first session is tracked once, before the counter moves on. */
    @Test
    fun onlyTheFirstSessionIsTracked() {
        val events = Firebase.analytics.events
        events.clear()
        launch()
        launch()
        assertEquals(listOf("ufo_splash"), events.map { it.first }.filter { it.startsWith("ufo_") })
        assertEquals(2, GlobalContext.get().get<PreferenceHelper>().countSessionApp)
    }
}
