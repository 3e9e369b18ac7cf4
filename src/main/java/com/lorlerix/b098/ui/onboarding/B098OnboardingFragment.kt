/*
 * Shows one onboarding page whose background image and swipe hint depend on the position passed
 * through newInstance. Positions 0 to 2 pick their own image, and any other value falls back to
 * the fourth. As certain pages are displayed, the fragment asks NativeAdPreloadManager to preload
 * native ads for later placements. Flags on the activity-scoped OnboardingViewModel make each
 * batch a one-time request across all of the pager's fragments.
 */
package com.lorlerix.b098.ui.onboarding

import app.ads.AppOpenManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.lorlerix.b098.R
import com.lorlerix.b098.ads.native_.NativeAdPreloadManager
import com.lorlerix.b098.ads.native_.NativePlacement
import com.lorlerix.b098.base.B098BaseFragment
import com.lorlerix.b098.databinding.FragmentB098OnboardingBinding
import com.lorlerix.b098.remote_config.getRemoteAds
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class B098OnboardingFragment : B098BaseFragment<FragmentB098OnboardingBinding>() {
    private val viewModel by activityViewModel<OnboardingViewModel>()
    /**
     * Read once from the arguments set by newInstance; a fragment created without arguments
     * behaves as page 0.
     */
    private val position by lazy {
        arguments?.getInt(ARG_POSITION, 0) ?: 0
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentB098OnboardingBinding {
        return FragmentB098OnboardingBinding.inflate(inflater)
    }

    override fun isDisplayCutout(): Boolean {
        return true
    }

    override fun updateUI(view: View, savedInstanceState: Bundle?) {
        viewModel.trackScreenView(isFull = false, index = position)
        val drawable = when (position) {
            0 -> R.drawable.b098_img_ob_1
            1 -> R.drawable.b098_img_ob_2
            2 -> R.drawable.b098_img_ob_3
            else -> R.drawable.b098_img_ob_4
        }
        Glide.with(contextF).load(drawable)
            .into(binding.imgOnbBackground)

        // Only the second page (position 1) shows the swipe animation and its label.
        binding.lavSwipe.isVisible = position == 1
        binding.tvSwipe.isVisible = position == 1
        // The swipe animation is mirrored in right-to-left layouts, and the else branch restores
        // the normal scale.
        if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.lavSwipe.scaleX = -1f
        } else {
            binding.lavSwipe.scaleX = 1f
        }
        // The flag is set before the requests, so a recreated page 0 does not preload again.
        // Example: with 3 onboarding screens configured, diff is 1, so 3 ONBOARDING ads are
        // preloaded. With 2 or fewer screens, only ONBOARDING_FULL_2 is preloaded.
        if (position == 0 && !viewModel.isPreloadNativeFull) {
            viewModel.isPreloadNativeFull = true
            activity?.apply {
                val count = getRemoteAds().onboardingScreenConfig.count()
                val diff = count - 2
                if (diff > 0) {
                    NativeAdPreloadManager.preloadAd(
                        this,
                        NativePlacement.ONBOARDING,
                        count
                    )
                }
                NativeAdPreloadManager.preloadAd(
                    this,
                    NativePlacement.ONBOARDING_FULL_2
                )
            }
        }
        // Pages 2 and 3 each preload FEATURE ads once, asking for two and then one.
        if (position == 2 && !viewModel.isPreloadFeatureFirst) {
            viewModel.isPreloadFeatureFirst = true
            NativeAdPreloadManager.preloadAd(requireActivity(), NativePlacement.FEATURE, 2)
        }

        if (position == 3 && !viewModel.isPreloadFeatureAll) {
            viewModel.isPreloadFeatureAll = true
            NativeAdPreloadManager.preloadAd(requireActivity(), NativePlacement.FEATURE, 1)
        }

    }

    companion object {
        fun newInstance(position: Int): B098OnboardingFragment {
            return B098OnboardingFragment().apply {
                arguments = bundleOf(ARG_POSITION to position)
            }
        }

        private const val ARG_POSITION = "ARG_POSITION"
    }

    override fun onResume() {
        super.onResume()
        // Every regular page turns app-open ads off while resumed; the full-screen page turns them
        // back on in its own onResume.
        AppOpenManager.getInstance().disable = true
    }

}
