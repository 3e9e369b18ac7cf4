/*
 * Checks, in one launch, what onCreate sets up on the Flutter engine: the ad preload plugin, the
 * language, device and notification channels, the three preload channels, and five native-ad
 * factories. Launching with an image-capture intent gives the device channel a camera action to
 * report.
 */
package com.elbevik.global.base.flutter

import android.content.Intent
import android.provider.MediaStore
import ads.AdPreloadPlugin
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** MainActivity as the Flutter host. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun onCreateRegistersChannelsPluginsAndFactoriesAndKeepsTheCameraAction() {
        val activity = launchMain(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
        val engine = activity.flutterEngine!!

        assertTrue(engine.plugins.has(AdPreloadPlugin::class.java))
        // With no language saved, getLanguage answers "en".
        assertEquals("en", activity.dartCall("com.tmt/language", "getLanguage").value)
        assertEquals(
            MediaStore.ACTION_IMAGE_CAPTURE,
            activity.dartCall(MainActivity.DEVICE_CHANNEL, "getCameraIntentAction").value
        )
        // The camera action is handed out once: the second call answers null.
        assertNull(activity.dartCall(MainActivity.DEVICE_CHANNEL, "getCameraIntentAction").value)
        val notification = activity.dartCall("com.notification.helper/api", "enableNotification", mapOf("isEnable" to true))
        // Only that the call was handled is checked, not the value it returned.
        assertTrue(notification.answered && !notification.notImplemented)
        for (format in listOf("appopen", "interstitial", "rewarded")) {
            val reply = activity.dartCall("com.app.$format/preload", "isAdAvailable", mapOf("adUnitId" to "j12"))
            // An unknown unit answers false on every format; the format name labels any failure.
            assertEquals(format, false, reply.value)
        }
        for (id in listOf(
            "ButtonPositionNativeAdFactory", "NativeAdButtonFactory", "NativeAdIconFactory",
            "NativeAdSimpleFactory", "SimpleNativeAdFactory"
        )) {
            // unregisterNativeAdFactory returns the factory registered under id, so non-null
            // proves it was registered; it also removes it, so these checks come last.
            assertNotNull(id, GoogleMobileAdsPlugin.unregisterNativeAdFactory(engine, id))
        }
    }
}
