/*
 * Drives the shared AppOpenManager under Robolectric. setUp resets its flags, connects it to the
 * application and one ad unit, and fires a process start so a first ad loads. Each test opens
 * screens, sends them to the background and back with leaveAndComeBack, and then checks whether
 * the loaded ad was used and isShowingAd raised. The main looper is idled after each step so
 * posted loads and dismissals run.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.lorlerix.b098.ui.feature.B098Feature1Activity
import com.lorlerix.b098.ui.language.B098LanguageLoadingActivity
import com.lorlerix.b098.ui.onboarding.B098OnboardingActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The app open ad on return to the app, except on excluded screens and while it is switched off. */
@RunWith(RobolectricTestRunner::class)
class AppOpenResumeTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val manager = AppOpenManager.getInstance()

    /** Set up as the splash screen does it, then the process start loads the first ad. */
    @Before
    fun setUp() {
        // The manager is a singleton and isShowingAd is static, so every flag is reset here;
        // otherwise an earlier test's state would decide whether an ad loads or shows.
        manager.appOpenAd = null
        manager.isLoadingAd = false
        manager.isDisabled = false
        manager.isInterstitialShowing = false
        AppOpenManager.isShowingAd = false
        manager.isInitialized = true
        manager.application = app
        // Registers the manager for activity callbacks, which is how it learns of the screens the
        // tests open.
        app.registerActivityLifecycleCallbacks(manager)
        manager.adUnitIds = listOf("resume-unit")
        manager.isAppResumeEnabled = true
        // No activity is in front at this start, and the test then expects a loaded ad rather than
        // a shown one; the idle lets the load complete.
        manager.onStart(ProcessLifecycleOwner.get())
        idle()
    }

    @After
    fun tearDown() {
        // Turns resume ads off again so the next setUp starts from the same state; stopKoin clears
        // the dependency container the launched app started.
        manager.isAppResumeEnabled = false
        stopKoin()
    }

    /**
     * One second of simulated time runs the posted and delayed main-thread tasks, such as ad load
     * and dismissal callbacks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun <T : Activity> open(type: Class<T>) = Robolectric.buildActivity(type).setup().also { idle() }

    /** The app goes to the background and comes back to the same screen; the process lifecycle starts again. */
    private fun leaveAndComeBack(screen: ActivityController<*>) {
        // Steps follow a real trip away: pause and stop, then start the screen before the
        // manager's process onStart, and resume last, so the screen is current when the manager
        // decides.
        screen.pause().stop()
        screen.start()
        manager.onStart(ProcessLifecycleOwner.get())
        screen.resume()
    }

    @Test
    fun theAdShowsWhenTheAppComesBack() {
        assertNotNull(manager.appOpenAd)
        leaveAndComeBack(open(B098Feature1Activity::class.java))
        // Showing uses up the loaded ad, so appOpenAd is null while isShowingAd is true; after
        // idling the ad is dismissed and isShowingAd falls back to false.
        assertTrue(AppOpenManager.isShowingAd)
        assertNull(manager.appOpenAd)
        idle()
        assertFalse(AppOpenManager.isShowingAd)
    }

    @Test
    fun noAdOnAnExcludedScreenNorWhileOnboardingHasItOff() {
        // Returning to the language loading screen leaves the loaded ad unshown.
        leaveAndComeBack(open(B098LanguageLoadingActivity::class.java))
        assertNotNull(manager.appOpenAd)
        val onboarding = open(B098OnboardingActivity::class.java)
        // Opening onboarding alone turns disable on, and returning to it also leaves the ad loaded
        // and not showing.
        assertTrue(manager.disable)
        leaveAndComeBack(onboarding)
        assertNotNull(manager.appOpenAd)
        assertFalse(AppOpenManager.isShowingAd)
    }
}
