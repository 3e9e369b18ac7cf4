/*
 * For each of the five factory ids MainActivity registers, takes the factory off the engine,
 * builds a view from one NativeAd, and checks that the headline and call-to-action views show that
 * ad's text.
 */
package com.elbevik.global.base.flutter

import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The native-ad factories MainActivity registers for Dart. */
@RunWith(RobolectricTestRunner::class)
class NativeAdFactoryTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun eachRegisteredFactoryBuildsItsViewFromANativeAd() {
        val activity = launchMain()
        val nativeAd = NativeAd("native-1")

        for (id in listOf(
            "ButtonPositionNativeAdFactory", "NativeAdButtonFactory", "NativeAdIconFactory",
            "NativeAdSimpleFactory", "SimpleNativeAdFactory"
        )) {
            // Taking the factory off the engine is how the test reaches it; an id never registered
            // makes the !! throw and fails the test.
            val factory = GoogleMobileAdsPlugin.unregisterNativeAdFactory(activity.flutterEngine!!, id)!!
            // null passes no custom options to the factory.
            val view = factory.createNativeAd(nativeAd, null)
            assertEquals(id, nativeAd.headline, (view.headlineView as TextView).text.toString())
            assertEquals(id, nativeAd.callToAction, (view.callToActionView as TextView).text.toString())
        }
    }
}
