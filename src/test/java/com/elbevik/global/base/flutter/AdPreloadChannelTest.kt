/*
 * Calls the three full-screen preload channels as Dart would. Each call goes through dartCall and
 * its DartReply, while dartEvents records, in order, the calls the host makes back on that
 * channel. The main looper is idled after startPreload and showAd so load, show and dismiss
 * callbacks run before the checks.
 */
package com.elbevik.global.base.flutter

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The full-screen ad preload channels. */
@RunWith(RobolectricTestRunner::class)
class AdPreloadChannelTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aPreloadedInterstitialIsAvailableThenShowsAndIsDismissed() {
        val activity = launchMain()
        val channel = "com.app.interstitial/preload"
        val unit = mapOf("adUnitId" to "inter-1")
        // The recorder is set before any call so the onAdPreloaded event is not missed.
        val events = activity.dartEvents(channel)

        assertEquals(true, activity.dartCall(channel, "startPreload", unit).value)
        shadowOf(Looper.getMainLooper()).idle()
        // Availability is checked only after idling, once the preload has had time to finish.
        assertEquals(true, activity.dartCall(channel, "isAdAvailable", unit).value)
        assertEquals(true, activity.dartCall(channel, "showAd", unit).value)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf("onAdPreloaded" to unit, "onAdShowed" to unit, "onAdDismissed" to unit),
            events
        )
        // A shown ad is used up: the same unit reports nothing available afterwards.
        assertEquals(false, activity.dartCall(channel, "isAdAvailable", unit).value)
    }

    @Test
    fun aShownRewardedAdReportsTheReward() {
        val activity = launchMain()
        val channel = "com.app.rewarded/preload"
        val unit = mapOf("adUnitId" to "rewarded-1")
        val events = activity.dartEvents(channel)
        activity.dartCall(channel, "startPreload", unit)
        shadowOf(Looper.getMainLooper()).idle()

        activity.dartCall(channel, "showAd", unit)
        shadowOf(Looper.getMainLooper()).idle()

        // The reward is expected as the third event, after the preload and show events, with
        // amount 1 and type reward.
        assertEquals(
            "onUserEarnedReward" to mapOf("adUnitId" to "rewarded-1", "amount" to 1, "type" to "reward"),
            events[2]
        )
    }

    @Test
    fun showWithNothingPreloadedAnswersFalseAndAMissingAdUnitIdAnError() {
        val activity = launchMain()
        val channel = "com.app.appopen/preload"

        // An unknown unit answers false rather than an error, while a call with no adUnitId at all
        // answers INVALID_ARGUMENT.
        assertEquals(false, activity.dartCall(channel, "showAd", mapOf("adUnitId" to "nothing-here")).value)
        assertEquals("INVALID_ARGUMENT", activity.dartCall(channel, "startPreload", emptyMap<String, Any>()).errorCode)
    }
}
