/*
 * Tests native ad placements through NativeAdsWrapper and the preload managers. They run either
 * inside B098Feature1Activity or on a bare AppCompatActivity whose slot and shimmer views the
 * tests build. Remote ad settings are written straight into the remote_ads_configuration
 * preferences before a wrapper reads them, so each test picks its own switch, layout and ad unit.
 * The NativeAdPreloadManager2 singleton's cache is emptied before each test. Layouts are compared
 * by the class and id sequence from shape, and idle lets the main looper finish loads and
 * callbacks.
 */
package com.lorlerix.b098.ads.native_

import ad.preload.KeyPreloadList
import ad.preload.NativeAdPreloadManager2
import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.lorlerix.b098.R
import com.lorlerix.b098.remote_config.remoteLogic
import com.lorlerix.b098.ui.feature.B098Feature1Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Native ads in the screens, and the rules they rest on (switch, layout, preload reuse, failure). */
@RunWith(RobolectricTestRunner::class)
class NativeAdsTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * Set by openHost, or replaced by a screen's own views; reading one before either throws.
     */
    private lateinit var host: AppCompatActivity
    private lateinit var slot: FrameLayout
    private lateinit var shimmer: ShimmerFrameLayout

    @Before
    fun setUp() {
        // The singleton outlives a single test, and the switched-off test asserts that this cache
        // is empty.
        NativeAdPreloadManager2.getInstance().preloadCache.clear()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun remoteAds(vararg values: Pair<String, Any>) {
        val editor = app.getSharedPreferences("remote_ads_configuration", 0).edit()
        // Booleans are stored with putBoolean and anything else as its string form, such as the
        // JSON from language. commit writes synchronously, so the next read sees the value.
        values.forEach { (key, value) -> if (value is Boolean) editor.putBoolean(key, value) else editor.putString(key, "$value") }
        editor.commit()
    }

    /**
     * One placement's config: enabled, a single enabled ad unit and a layout name. An empty adUnit
     * is how the failure test makes the load fail.
     */
    private fun language(layout: String, adUnit: String) =
        """{"enable":true,"list_ads":[{"enable_ad":true,"adunit":"$adUnit"}],"layout":"$layout"}"""

    /** A plain screen with an ad slot and its shimmer. */
    private fun openHost() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        slot = FrameLayout(host)
        shimmer = ShimmerFrameLayout(host)
        // Slot and shimmer become the content view, so isShown reflects their real visibility in
        // an attached window.
        host.setContentView(LinearLayout(host).apply { addView(slot); addView(shimmer) })
    }

    /**
     * setupNativeAd is already called, so callers go straight to requestAds. The lambdas hand the
     * wrapper whichever slot and shimmer the fields hold at that moment.
     */
    private fun wrapper(placement: NativePlacement) =
        NativeAdsWrapper(host, placement, host, { slot }, { shimmer }).apply { setupNativeAd("test") }

    /** The views' classes and ids in order, which tells one inflated layout from another. */
    private fun shape(view: View): List<String> = listOf("${view.javaClass.simpleName}#${view.id}") +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shape(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Throws if the slot is empty or its first child is not the ad view.
     */
    private fun shownAd() = slot.getChildAt(0) as NativeAdView

    @Test
    fun theFeatureScreenShowsItsAdInTheRemoteLayout() {
        val screen = Robolectric.buildActivity(B098Feature1Activity::class.java).setup().get()
        // Points the helpers at the screen's own views, so shownAd and the shimmer checks read
        // this screen.
        slot = screen.binding.flNativeAd
        shimmer = screen.binding.shimmerAd.shimmerContainerNative
        idle()
        // The expected layout comes from the feature config's typeLayout through LayoutSelector.
        // An equal shape means the ad was inflated from that layout, and "Test Ad" is its
        // headline.
        val layout = NativePlacement.LayoutSelector.getLayout(remoteLogic.featureConfig.typeLayout)
        assertEquals(shape(LayoutInflater.from(screen).inflate(layout, null)), shape(shownAd()))
        assertEquals("Test Ad", shownAd().findViewById<TextView>(R.id.ad_headline).text.toString())
        assertTrue(slot.isShown)
        assertFalse(shimmer.isShown)
    }

    @Test
    fun aPlacementSwitchedOffHidesItsSlotAndLoadsNothing() {
        // enable false switches the placement off, even though its one ad unit is enabled.
        remoteAds("ad_native_welcome_config" to """{"enable":false,"list_ads":[{"enable_ad":true,"adunit":"u"}],"layout":"x"}""")
        val screen = Robolectric.buildActivity(B098Feature1Activity::class.java).setup().get()
        idle()
        assertEquals(View.GONE, screen.binding.flNativeAd.visibility)
        assertEquals(View.GONE, screen.binding.shimmerAd.shimmerContainerNative.visibility)
        assertEquals(0, screen.binding.flNativeAd.childCount)
        // An empty cache shows that the placement did not preload either.
        assertTrue(NativeAdPreloadManager2.getInstance().preloadCache.isEmpty())
    }

    @Test
    fun theAdIsShownInTheLayoutRemoteConfigNamesAfterTheShimmer() {
        // meta_ctr_low is set here for the layoutMeta checks at the end; it does not affect the
        // layout the ad is shown in.
        remoteAds("ad_native_language_config" to language("native_small_cta_top", "unit"), "meta_ctr_low" to true)
        openHost()
        wrapper(NativePlacement.LANGUAGE_1).requestAds()
        // Straight after requestAds the shimmer shows and the slot is empty; the ad arrives only
        // once the looper idles.
        assertTrue(shimmer.isShown)
        assertEquals(0, slot.childCount)
        idle()
        assertFalse(shimmer.isShown)
        assertEquals(shape(LayoutInflater.from(host).inflate(R.layout.b098_layout_native_small_cta_top, null)), shape(shownAd()))
        // layoutMeta is a function evaluated on each call, so rewriting meta_ctr_low changes its
        // result without a new placement: true gives the low layout, false the high one.
        assertEquals(R.layout.b098_layout_native_small_meta_low_cta_top, NativePlacement.LANGUAGE_1.layoutMeta!!())
        remoteAds("meta_ctr_low" to false)
        assertEquals(R.layout.b098_layout_native_small_meta_high_cta_top, NativePlacement.LANGUAGE_1.layoutMeta!!())
    }

    @Test
    fun aPreloadedAdIsShownWithoutANewLoad() {
        openHost()
        // Preloads two ads. They are queued under the key built from the placement's list id and
        // preload layout id.
        NativeAdPreloadManager.preloadAd(host, NativePlacement.LANGUAGE_2, 2)
        idle()
        val key = KeyPreloadList(NativePlacement.LANGUAGE_2.listId(), NativePlacement.LANGUAGE_2.preloadLayoutId())
        val preload = NativeAdPreloadManager2.getInstance().preloadCache[key]!!
        assertEquals(2, preload.queue.size)
        val first = preload.queue.first()
        val wrapper = wrapper(NativePlacement.LANGUAGE_2)
        wrapper.requestAds()
        idle()
        // The wrapper takes the queue's head instead of loading a new ad, so the queue drops from
        // 2 to 1 and the slot gets that ad.
        assertSame(first, wrapper.helper.currentNativeAd)
        assertEquals(1, slot.childCount)
        assertEquals(1, preload.queue.size)
    }

    @Test
    fun aFailedLoadHidesTheSlotAndTellsTheScreen() {
        // An empty ad unit makes the load fail.
        remoteAds("ad_native_language_config" to language("native_small_cta_top", ""))
        openHost()
        val loaded = mutableListOf<Boolean>()
        wrapper(NativePlacement.LANGUAGE_1).apply {
            // The first callback records each loaded flag; the second is left empty.
            registerAdCallbacks({ loaded += it }, {})
            requestAds()
        }
        idle()
        assertEquals(0, slot.childCount)
        assertEquals(View.GONE, slot.visibility)
        assertEquals(View.GONE, shimmer.visibility)
        // Exactly one false: the screen is told of the failure once, and the slot and shimmer are
        // both GONE.
        assertEquals(listOf(false), loaded)
    }
}
