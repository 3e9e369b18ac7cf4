/*
 * Checks the language channel against PreferenceHelper: a language saved through the preferences
 * comes back from getLanguage, and setFinishFirstFlow answers true and sets the flag that the same
 * PreferenceHelper then reads.
 */
package com.elbevik.global.base.flutter

import com.lorlerix.b098.core.PreferenceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Channel "com.tmt/language". */
@RunWith(RobolectricTestRunner::class)
class LanguageChannelTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun getLanguageAnswersTheSavedLanguageAndSetFinishFirstFlowSavesIt() {
        val activity = launchMain()
        val preferences = PreferenceHelper(activity)
        // Saved after launch, so the "vi" answer shows getLanguage reads the stored value when
        // called.
        preferences.languageSelected = "vi"

        assertEquals("vi", activity.dartCall("com.tmt/language", "getLanguage").value)
        assertEquals(true, activity.dartCall("com.tmt/language", "setFinishFirstFlow").value)
        assertTrue(preferences.isFinishFirstFlow)
    }
}
