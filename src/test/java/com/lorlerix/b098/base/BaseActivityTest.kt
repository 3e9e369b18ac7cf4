/*
 * Sets languageSelected through the Koin-provided PreferenceHelper, then builds
 * B098NativeSplashActivity and reads the locale from its resources, showing the screen applies the
 * saved language to its configuration.
 */
package com.lorlerix.b098.base

import com.lorlerix.b098.core.PreferenceHelper
import com.lorlerix.b098.ui.splash.B098NativeSplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The b098 screens show the language the user picked, whatever the system language. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun screensUseTheSelectedLanguage() {
        // Written before the activity is built, because the locale is applied while the activity
        // is created.
        GlobalContext.get().get<PreferenceHelper>().languageSelected = "fr"
        val activity = Robolectric.buildActivity(B098NativeSplashActivity::class.java).setup().get()
        assertEquals("fr", activity.resources.configuration.locales[0].language)
    }
}
