/*
 * Prints rather than checks: each listed channel call is made in order through dartCall, the main
 * looper is idled, and the reply is printed as its value, its error or not implemented. Calls the
 * host sends back on the interstitial preload channel are collected throughout and printed by
 * method name at the end. The order matters, since isAdAvailable and showAd act on the unit
 * startPreload began.
 */
package com.elbevik.global.base.flutter

import android.os.Looper
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Opens MainActivity under Robolectric and calls its channels through the stand-in engine as the Dart side would,
 * printing each reply and each event the host sends back.
 *
 *     mvn -q test -Dtest=CallChannels
 */
@RunWith(RobolectricTestRunner::class)
class CallChannels {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun callChannels() {
        val activity = launchMain()
        val preload = "com.app.interstitial/preload"
        // The recorder is set before the loop so every preload call's events are captured.
        val events = activity.dartEvents(preload)
        val unit = mapOf("adUnitId" to "demo-interstitial")
        for ((channel, method, arguments) in listOf(
            Triple("com.tmt/language", "getLanguage", null),
            Triple("com.tmt/language", "setFinishFirstFlow", null),
            Triple(MainActivity.DEVICE_CHANNEL, "getCameraIntentAction", null),
            Triple(MainActivity.DEVICE_CHANNEL, "turnOffSystemFlash", null),
            Triple("com.notification.helper/api", "enableNotification", mapOf("isEnable" to true)),
            Triple(preload, "startPreload", unit),
            Triple(preload, "isAdAvailable", unit),
            Triple(preload, "showAd", unit),
        )) {
            val reply = activity.dartCall(channel, method, arguments)
            // Idling lets posted work run before the reply is read; a reply that never came prints
            // as null.
            shadowOf(Looper.getMainLooper()).idle()
            // Checked in this order: not implemented first, then an error code, otherwise the
            // value.
            val answer = when {
                reply.notImplemented -> "not implemented"
                reply.errorCode != null -> "error ${reply.errorCode}: ${reply.errorMessage}"
                else -> "${reply.value}"
            }
            println("$channel $method ${arguments ?: ""} -> $answer")
        }
        println("events on $preload: ${events.joinToString { it.first }}")
    }
}
