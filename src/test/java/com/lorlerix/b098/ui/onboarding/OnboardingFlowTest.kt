/*
 * Robolectric tests that drive the onboarding activity page by page with its Next button, a back
 * press and the Skip view inside a full-screen native ad page. Each test first writes the remote
 * ad configuration for full-screen pages 1 and 2 into SharedPreferences, then builds the activity,
 * so `fullPage` must run before `open`. After each step the main looper is idled, so page changes,
 * titles and button texts are settled before the asserts. `stopKoin` after each test clears the
 * global Koin context, so the next test's application can start it again.
 */
package com.lorlerix.b098.ui.onboarding

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import com.lorlerix.b098.R
import com.lorlerix.b098.ui.feature.B098Feature1Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Sets a full-screen onboarding ad page's remote config: off, or on with one ad unit. */
    private fun fullPage(number: Int, enable: Boolean, adUnit: String = "onboarding-full-$number") {
        // `commit` writes synchronously, so the config is stored before `open` builds the activity
        // that reads it; the JSON enables or disables the page and always lists one enabled ad
        // unit.
        app.getSharedPreferences("remote_ads_configuration", Context.MODE_PRIVATE).edit().putString(
            "ad_native_onboarding_full_${number}_config",
            """{"enable":$enable,"list_ads":[{"enable_ad":true,"adunit":"$adUnit"}],"layout":"native_full_screen"}"""
        ).commit()
    }

    /**
     * `setup()` takes the activity through create, start and resume and makes it visible, so the
     * pager and binding are ready.
     */
    private fun open(): B098OnboardingActivity =
        Robolectric.buildActivity(B098OnboardingActivity::class.java).setup().get()

    /**
     * Posted work from the click, such as the page change and the title and button updates, only
     * runs once the main looper is idled.
     */
    private fun B098OnboardingActivity.next() {
        binding.tvNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fourPagesWithNextBackAndContinueToTheFeatureSurvey() {
        fullPage(1, false)
        fullPage(2, false)
        val activity = open()
        // With both full-screen pages off, the pager holds only the four content pages.
        assertEquals(4, activity.binding.viewPager.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.b098_title_onboarding_1), activity.binding.tvTitle.text.toString())

        // Three taps move from index 0 to 3, the last page, where all 4 indicator dots are active
        // and the button reads Continue.
        repeat(3) { activity.next() }
        assertEquals(3, activity.getCurrentPageIndex())
        assertEquals(4, activity.binding.indicatorView.activeCount)
        assertEquals(activity.getString(R.string.b098_title_onboarding_4), activity.binding.tvTitle.text.toString())
        assertEquals(activity.getString(R.string.b098_txt_continue), activity.binding.tvNext.text.toString())

        // On a middle or last page, back moves one page back (3 to 2) instead of leaving, and the
        // button reads Next again.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.getCurrentPageIndex())
        assertEquals(activity.getString(R.string.b098_next), activity.binding.tvNext.text.toString())

        // The first tap goes from 2 to 3; the second, Continue on the last page, finishes
        // onboarding and starts the feature survey.
        repeat(2) { activity.next() }
        assertTrue(activity.isFinishing)
        assertEquals(B098Feature1Activity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFullScreenAdPageIsInsertedAfterPageTwoAndStaysUntilSkip() {
        fullPage(1, true)
        fullPage(2, false)
        val activity = open()
        // Enabling page 1 adds one page: 4 + 1 = 5, with the ad page at index 2.
        assertEquals(5, activity.binding.viewPager.adapter!!.itemCount)
        repeat(2) { activity.next() }
        assertEquals(2, activity.getCurrentPageIndex())
        val page = activity.listFragment[2].fragment as B098OnboardingFullFragment
        assertFalse(activity.binding.llBottomContainer.isVisible)

        // A full second of idling leaves the pager on the ad page, so only its Skip view moves on,
        // to index 3, the third content page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2, activity.getCurrentPageIndex())
        page.binding.flNativeAd.findViewById<View>(R.id.tvSkip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, activity.getCurrentPageIndex())
        assertEquals(activity.getString(R.string.b098_title_onboarding_3), activity.binding.tvTitle.text.toString())
    }

    @Test
    fun aFullScreenAdPageWhoseAdFailsIsSkipped() {
        // With this ad unit the test expects the ad to fail, so the ad page must be passed over on
        // its own.
        fullPage(1, true, adUnit = "")
        fullPage(2, false)
        val activity = open()
        repeat(2) { activity.next() }
        // Within 500 ms the pager has left the ad page for index 3, and the bottom controls show
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(3, activity.getCurrentPageIndex())
        assertTrue(activity.binding.llBottomContainer.isVisible)
        assertEquals(activity.getString(R.string.b098_title_onboarding_3), activity.binding.tvTitle.text.toString())
    }
}
