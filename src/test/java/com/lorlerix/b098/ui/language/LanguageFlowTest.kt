/*
 * Follows the language screens as the splash launches them. The loading screen hands over to
 * Language1, a row tap opens Language2 with that row chosen, and the tick opens LanguageApply,
 * which saves the code and opens onboarding in that language. Items in Language.listLanguage carry
 * a mutable choose flag that is shared between tests, so clearChoice resets it first. Other tests
 * check the ordering under a system locale and screens started without extras.
 */
package com.lorlerix.b098.ui.language

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import com.lorlerix.b098.core.Language
import com.lorlerix.b098.core.PreferenceHelper
import com.lorlerix.b098.ui.onboarding.B098OnboardingActivity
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
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LanguageFlowTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The screen the language screens are started from (the splash in the app). */
    private val host: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /**
     * The choice lives in the shared list items, so one test's taps would otherwise leave an item
     * chosen for the next test.
     */
    @Before
    fun clearChoice() = Language.listLanguage.forEach { it.choose = false }

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Opens the activity the program started last, as the system would. */
    private fun <T : Activity> next(type: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        // Fails if the app started a different screen, before anything is built from the intent.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Returns the tapped item itself, so its choose flag can be checked after later taps.
     */
    private fun B098LanguageActivity.tapRow(position: Int): LanguageItem {
        binding.rcvLanguage.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        binding.rcvLanguage.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return languageAdapter.currentList[position]
    }

    @Test
    fun loadingThenLanguage1ThenLanguage2ThenTheTickOpensApply() {
        B098LanguageActivity.start(host, LanguageScreenType.LanguageLoading)
        val loading = next(B098LanguageLoadingActivity::class.java)
        assertTrue(loading.binding.llProgress.isVisible)
        assertFalse(loading.binding.imgTick.isVisible)
        // Ten idle seconds cover the loading delay, after which the screen finishes and starts
        // Language1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(loading.isFinishing)

        val language1 = next(B098Language1Activity::class.java)
        assertFalse(language1.binding.imgTick.isVisible)
        val first = language1.tapRow(3)
        assertTrue(language1.isFinishing)

        val language2 = next(B098Language2Activity::class.java)
        assertTrue(language2.binding.imgTick.isVisible)
        assertTrue(first.choose)
        val chosen = language2.tapRow(4)
        // A second tap moves the mark to the new item, and nothing opens until the tick is
        // pressed.
        assertTrue(chosen.choose && !first.choose)
        assertNull(shadowOf(app).nextStartedActivity)

        language2.binding.imgTick.performClick()
        val apply = shadowOf(app).nextStartedActivity
        assertEquals(B098LanguageApplyActivity::class.java.name, apply.component!!.className)
        // The chosen item travels to the apply screen as a parcelable under arg_language, and is
        // compared with the adapter item by equals.
        assertEquals(chosen, BundleCompat.getParcelable(apply.extras!!, "arg_language", LanguageItem::class.java))
    }

    @Test
    fun applyShowsTheChoiceThenOpensOnboardingInTheChosenLanguage() {
        B098LanguageApplyActivity.start(host, Language.listLanguage.first { it.code == "fr" })
        val apply = next(B098LanguageApplyActivity::class.java)
        assertEquals("Français", apply.binding.tvItemName.text.toString())
        // The apply screen already runs in French before anything is saved, with the done icon
        // still hidden.
        assertEquals("fr", apply.resources.configuration.locales[0].language)
        assertFalse(apply.binding.icDone.isVisible)

        // After two seconds the done icon shows, the code is saved, the screen finishes and
        // onboarding starts in French.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(apply.binding.icDone.isVisible)
        assertTrue(apply.isFinishing)
        assertEquals("fr", PreferenceHelper(app).languageSelected)
        val onboarding = next(B098OnboardingActivity::class.java)
        assertEquals("fr", onboarding.resources.configuration.locales[0].language)
    }

    /**
     * Under a German system locale the list keeps every language but moves de to index 2 and marks
     * only it as default.
     */
    @Test
    @Config(qualifiers = "de")
    fun theSystemLanguageMovesToIndexTwoAndIsMarked() {
        B098LanguageActivity.start(host, LanguageScreenType.Language)
        val list = next(B098Language1Activity::class.java).languageAdapter.currentList
        assertEquals(Language.listLanguage.size, list.size)
        assertEquals("de", list[2].code)
        assertEquals(listOf("de"), list.filter { it.default }.map { it.code })
    }

    @Test
    fun withoutExtrasAScreenIsLanguage1AndApplyShowsEnglish() {
        // With no extras, Language1 hides the tick and opens Language2 on a tap, and the apply
        // screen falls back to English.
        val intent = Intent(app, B098Language1Activity::class.java)
        val language = Robolectric.buildActivity(B098Language1Activity::class.java, intent).setup().get()
        assertFalse(language.binding.imgTick.isVisible)
        language.tapRow(0)
        assertEquals(B098Language2Activity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        val apply = Robolectric.buildActivity(
            B098LanguageApplyActivity::class.java, Intent(app, B098LanguageApplyActivity::class.java)
        ).setup().get()
        assertEquals("English", apply.binding.tvItemName.text.toString())
    }
}
