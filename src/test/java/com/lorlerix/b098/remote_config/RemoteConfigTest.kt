/*
 * Reads remoteLogic and remoteAds before and after RemoteInitializer.setupRemoteConfig, with
 * values served through Firebase.remoteConfig, to check that fetched values replace the defaults
 * and that unreadable ones do not.
 */
package com.lorlerix.b098.remote_config

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.lorlerix.b098.remote_config.model.splash.SplashTimeout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The configurations read their defaults until a fetch brings values, which are then kept. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun defaultsUntilFetchedValuesAreSynced() {
        // The default is SplashTimeout(2000, 5000). The fetched JSON's delay_ms and waiting_ms
        // fill the same two fields in that order, giving (100, 200).
        assertEquals(SplashTimeout(2000, 5000), remoteLogic.splashTimeout)
        assertTrue(remoteAds.isAdsEnable())
        Firebase.remoteConfig.serveValues(
            mapOf("is_ads_enable" to false, "splash_timeout" to """{"delay_ms":100,"waiting_ms":200}""")
        )
        // runBlocking waits for the suspending setup, so the assertions see the synced values.
        runBlocking { RemoteInitializer.setupRemoteConfig(isDebug = true) }
        assertEquals(SplashTimeout(100, 200), remoteLogic.splashTimeout)
        assertFalse(remoteAds.isAdsEnable())
    }

    /** A value that is not valid JSON leaves its configuration at the default. */
    @Test
    fun unreadableJsonFallsBackToTheDefault() {
        // Only splash_timeout is served, and its value cannot be parsed.
        Firebase.remoteConfig.serveValues(mapOf("splash_timeout" to "not json"))
        runBlocking { RemoteInitializer.setupRemoteConfig(isDebug = true) }
        assertEquals(SplashTimeout(2000, 5000), remoteLogic.splashTimeout)
    }
}
