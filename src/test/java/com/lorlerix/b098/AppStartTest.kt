/*
 * Checks Koin's global context after the Robolectric application starts: ScreenConfig names
 * MainActivity as the start screen, and a fresh PreferenceHelper has not finished the first flow.
 */
package com.lorlerix.b098

import com.elbevik.global.base.flutter.MainActivity
import com.lorlerix.b098.config.ScreenConfig
import com.lorlerix.b098.core.PreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** MyApplication.onCreate starts Koin with the app module. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun tearDown() {
        // Stopped so the next test's application can start Koin again.
        stopKoin()
    }

    @Test
    fun koinServesTheScreenConfigAndThePreferences() {
        val koin = GlobalContext.get()
        assertEquals(MainActivity::class.java, koin.get<ScreenConfig>().startScreen)
        assertFalse(koin.get<PreferenceHelper>().isFinishFirstFlow)
    }
}
