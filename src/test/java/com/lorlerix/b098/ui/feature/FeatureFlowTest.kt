/*
 * Walks the feature survey. B098FeatureActivity.start, called from a bare activity, opens
 * Feature1. A row tap there opens Feature2 with that row selected, and Done finishes the first
 * flow into MainActivity only once three features are picked. Each next screen is built from the
 * intent recorded by the shadow application.
 */
package com.lorlerix.b098.ui.feature

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.elbevik.global.base.flutter.MainActivity
import com.lorlerix.b098.R
import com.lorlerix.b098.core.PreferenceHelper
import com.lorlerix.b098.model.FeatureScreenType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FeatureFlowTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Scrolls and idles first, because findViewHolderForAdapterPosition returns null for a row
     * that has not been laid out.
     */
    private fun B098FeatureActivity.tapRow(position: Int) {
        binding.rvFeatures.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        binding.rvFeatures.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aTapOpensFeature2WithItSelectedAndDoneNeedsTheMinimum() {
        // A bare Activity is enough as the caller; the started intent is read back from the shadow
        // application.
        B098FeatureActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), FeatureScreenType.Feature1)
        val feature1 = Robolectric.buildActivity(
            B098Feature1Activity::class.java, shadowOf(app).nextStartedActivity
        ).setup().get()
        feature1.tapRow(1)
        assertTrue(feature1.isFinishing)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(B098Feature2Activity::class.java.name, intent.component!!.className)
        val feature2 = Robolectric.buildActivity(B098Feature2Activity::class.java, intent).setup().get()
        assertEquals(1, feature2.featureAdapter.selectedCount)
        assertTrue(feature2.featureAdapter.currentList[1].isSelected)

        feature2.binding.btnDone.performClick()
        // With one pick, Done shows the toast for a minimum of 3, starts nothing, and leaves the
        // first flow unfinished.
        assertEquals(app.getString(R.string.b098_select_at_least_3_features, 3), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(PreferenceHelper(app).isFinishFirstFlow)

        // Rows 2 and 4, plus row 1 carried over from Feature1, make three, which activates Done.
        feature2.tapRow(2)
        feature2.tapRow(4)
        assertEquals(3, feature2.featureAdapter.selectedCount)
        assertTrue(feature2.binding.btnDone.isActivated)
        feature2.binding.btnDone.performClick()
        assertTrue(PreferenceHelper(app).isFinishFirstFlow)
        assertTrue(feature2.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
