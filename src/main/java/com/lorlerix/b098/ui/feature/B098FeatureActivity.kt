/*
 * Shared base for the two feature-picking screens: it shows a fixed list of six features and can
 * preselect one row from an intent extra. It keeps the done button's activated state and colour in
 * step with the selected count against the remote minimum. Subclasses decide what row taps and
 * done do through the open hooks, and the default done marks the first flow finished and opens the
 * configured start screen. The navigation helpers finish this screen after starting the next one,
 * so the back button does not return here.
 */
package com.lorlerix.b098.ui.feature

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.lorlerix.b098.R
import com.lorlerix.b098.base.B098BaseActivity
import com.lorlerix.b098.config.ScreenConfig
import com.lorlerix.b098.databinding.ActivityB098FeatureBinding
import com.lorlerix.b098.model.FeatureItem
import com.lorlerix.b098.model.FeatureScreenType
import com.lorlerix.b098.remote_config.remoteLogic

import org.koin.android.ext.android.inject

abstract class B098FeatureActivity : B098BaseActivity<ActivityB098FeatureBinding>() {

    private val screenConfig: ScreenConfig by inject()

    /**
     * Each row tap updates the done button, then forwards its index and new selection state to the
     * overridable hook.
     */
    val featureAdapter by lazy {
        FeatureAdapter({ updateDoneButtonState(it) }, { index, selected -> onFeatureItemClicked(index, selected) })
    }

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityB098FeatureBinding.inflate(inflater)

    open fun getFeatureItems(): List<FeatureItem> = listOf(
        FeatureItem("🎬", getString(R.string.b098_feature_turn_photos_into_videos)),
        FeatureItem("✨", getString(R.string.b098_feature_create_ai_videos)),
        FeatureItem("🎵", getString(R.string.b098_feature_make_slideshows)),
        FeatureItem("📱", getString(R.string.b098_feature_videos_for_tiktok)),
        FeatureItem("💖", getString(R.string.b098_feature_memory_videos)),
        FeatureItem("🎉", getString(R.string.b098_feature_birthday_videos)),
    )

    override fun updateUI(savedInstanceState: Bundle?) = with(binding) {
        val minSelection = remoteLogic.featureConfig.minSelectionRequired

        tvSubtitle.text =
            getString(R.string.b098_select_at_least_3_options, minSelection)

        rvFeatures.adapter = featureAdapter

        // -1 matches no index, so with no extra nothing is preselected, and an index past the end
        // of the list likewise selects nothing.
        val preSelectedIndex = intent.getIntExtra(ARG_PRE_SELECTED_INDEX, -1)
        val items = getFeatureItems().mapIndexed { index, item ->
            if (index == preSelectedIndex) item.copy(isSelected = true) else item
        }
        featureAdapter.submitList(items)
        // The first count comes from the built list rather than from the adapter, because no tap
        // has reported a count yet.
        updateDoneButtonState(items.count { it.isSelected })

        btnDone.setOnClickListener {
            onDoneClicked()
        }
    }

    open fun updateDoneButtonState(selectedCount: Int = featureAdapter.selectedCount) {
        // Example: with a minimum of 3 and 2 rows selected, the button is inactive and grey.
        // isActivated only changes how the button looks, so taps still reach onDoneClicked, and
        // Feature2 checks the count again there.
        val enabled = selectedCount >= remoteLogic.featureConfig.minSelectionRequired
        binding.btnDone.isActivated = enabled
        binding.btnDone.setTextColor(
            if (!enabled) getColor(R.color.b098_color_86909C)
            else getColor(R.color.b098_primary)
        )
    }

    // ── Abstract / overridable hooks ──────────────────────────────────────────
    open fun onFeatureItemClicked(index: Int, isSelected: Boolean) {}

    open fun onDoneClicked() {
        navigateToMainScreen()
    }

    open fun shouldNavigateToFeature2(index: Int): Boolean = false

    // ── Shared navigation helpers ─────────────────────────────────────────────
    fun navigateToMainScreen() {
        preferenceHelper.setFinishFirstFlow(true)
        startActivity(Intent(this, screenConfig.getStartScreen()))
        finish()
    }

    fun navigateToFeature2() {
        startActivity(Intent(this, B098Feature2Activity::class.java))
        overridePendingTransition(0, 0)
        finish()
    }

    companion object {

        const val ARG_PRE_SELECTED_INDEX = "ARG_PRE_SELECTED_INDEX"

        /**
         * The when covers both sealed cases, so adding a new screen type stops compilation until
         * it is mapped here.
         */
        fun start(context: Context, screenType: FeatureScreenType) {
            val intent = Intent(
                context, when (screenType) {
                    is FeatureScreenType.Feature1 -> B098Feature1Activity::class.java
                    is FeatureScreenType.Feature2 -> B098Feature2Activity::class.java
                }
            )
            intent.putExtra("ARG_SCREEN_TYPE", screenType)
            context.startActivity(intent)
        }
    }
}
