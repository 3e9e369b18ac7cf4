/*
 * Runs onboarding as a pager of pages that the Next button and system back move through; Continue
 * on the last page opens the feature screen. Each page selection records the direction in the
 * shared userAction, relabels the button, updates the indicator and title for regular pages, and
 * then posts checkLoadAds. That call shows or hides the bottom bar and asks the native ad wrapper
 * to request or cancel for the page. The pages, the ad wrapper and the adapter come from
 * OnboardingLazyProvider kinds 0, 1 and 2, and each is built on first use.
 */
package com.lorlerix.b098.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

import com.lorlerix.b098.R
import com.lorlerix.b098.ads.native_.NativeAdPreloadManager
import com.lorlerix.b098.ads.native_.NativePlacement
import com.lorlerix.b098.ads.native_.NativeAdsWrapper
import com.lorlerix.b098.base.B098BaseActivity
import com.lorlerix.b098.config.ScreenConfig
import com.lorlerix.b098.databinding.ActivityB098OnboardingBinding
import com.lorlerix.b098.model.FeatureScreenType
import com.lorlerix.b098.remote_config.getRemoteAds
import com.lorlerix.b098.ui.feature.B098FeatureActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class B098OnboardingActivity :
    B098BaseActivity<ActivityB098OnboardingBinding>() {
    /**
     * Holds the previously selected position, so onPageSelected can compare against it before
     * overwriting it.
     */
    private var lastSelectedPage: Int = 0

    private val screenConfig: ScreenConfig by inject()

    private val nativeAdsWrapper by lazy {
        OnboardingLazyProvider(this, 1)() as NativeAdsWrapper
    }

    /**
     * The preload flag lives here rather than in the activity, so it survives configuration
     * changes.
     */
    private val viewModel: OnboardingViewModel by viewModel()

    /**
     * The pages of OnboardingLazyProvider kind 0: four regular pages, with the full-screen ad pages
     * between them when their remote flags are on and the device is online. List order is pager
     * order. Regular pages take their ad flag from remote config, read again on every selection.
     */
    @Suppress("UNCHECKED_CAST")
    internal val listFragment by lazy {
        val adFlags = listOf(::isShowAdNativeOnb1, ::isShowAdNativeOnb2, ::isShowAdNativeOnb3, ::isShowAdNativeOnb4)
        var regular = 0
        (OnboardingLazyProvider(this, 0)() as List<OnboardingPage>).map {
            // Regular pages take the flags in list order, so the first such page gets
            // isShowAdNativeOnb1. A fifth regular page would index past the four flags and throw
            // IndexOutOfBoundsException.
            if (it.fragment is B098OnboardingFragment) it.copy(shouldShowAd = adFlags[regular++]) else it
        }
    }

    private val pagerAdapter by lazy {
        OnboardingLazyProvider(this, 2)() as OnboardingViewPagerAdapter
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityB098OnboardingBinding =
        ActivityB098OnboardingBinding.inflate(inflater)

    override fun isDisplayCutout(): Boolean = true

    override fun loadAd() {
        super.loadAd()
        nativeAdsWrapper.setupNativeAd(
            nativeStyle = "native_onboarding"
        )
    }

    override fun updateUI(savedInstanceState: Bundle?) {
        binding.tvNext.setOnClickListener {
            nextPageOnboardingFull()
        }
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // For example, moving from 2 to 3 gives NEXT and from 3 to 2 gives BACK. A
                // selection at the same position, such as the first report for page 0, also gives
                // BACK.
                userAction = if (position > lastSelectedPage) {
                    UserAction.NEXT
                } else {
                    UserAction.BACK
                }
                lastSelectedPage = position
                updateTextNext()
                setActiveIndicator()
                // Dispatchers.Main dispatches rather than running in place, so checkLoadAds runs
                // after this callback returns and reads the pager's index at that time.
                lifecycleScope.launch(Dispatchers.Main) {
                    checkLoadAds()
                }
            }
        })
    }

    private fun checkLoadAds() {
        val currentIndex = getCurrentPageIndex()
        if (currentIndex !in listFragment.indices) return

        val page = listFragment.getOrNull(currentIndex) ?: return

        // A page without the tab layout also hides the Next button and indicator, which sit in
        // this container.
        binding.llBottomContainer.isVisible = page.showTabLayout

        if (page.shouldShowAd()) {
            nativeAdsWrapper.requestAds()
        } else {
            nativeAdsWrapper.cancelRequest()
        }

        // Preloading happens at most once per view model, and only while the first page is
        // current, so both full-screen placements are warmed before the user reaches them.
        lifecycleScope.launch(Dispatchers.Main) {
            if (currentIndex == 0) {
                if (!viewModel.isPreloadAds) {
                    // warmup native
                    viewModel.isPreloadAds = true
                    NativeAdPreloadManager.preloadAd(
                        context = this@B098OnboardingActivity,
                        placement = NativePlacement.ONBOARDING_FULL_1
                    )
                    NativeAdPreloadManager.preloadAd(
                        context = this@B098OnboardingActivity,
                        placement = NativePlacement.ONBOARDING_FULL_2
                    )
                }
            }
        }
    }

    private fun previousPage() {
        // On the first page, back closes onboarding instead of moving the pager.
        if (getCurrentPageIndex() == 0) return finish()
        binding.viewPager.setCurrentItem(getCurrentPageIndex() - 1, false)
    }

    fun nextPageOnboardingFull() {
        // The last page's Continue leaves onboarding for the feature survey.
        if (getCurrentPageIndex() < listFragment.size - 1) {
            // Pages switch without smooth scrolling here and in both backward moves.
            binding.viewPager.setCurrentItem(getCurrentPageIndex() + 1, false)
        } else {
            B098FeatureActivity.start(this, FeatureScreenType.Feature1)
            finish()
        }
    }

    fun previousPageOnboardingFull() {
        // Unlike previousPage, this does nothing on the first page rather than finishing.
        if (getCurrentPageIndex() > 0) {
            binding.viewPager.setCurrentItem(getCurrentPageIndex() - 1, false)
        }
    }

    private fun updateTextNext() {
        if (getCurrentPageIndex() >= listFragment.size - 1) {
            binding.tvNext.text = getString(R.string.b098_txt_continue)
        } else {
            binding.tvNext.text = getString(R.string.b098_next)
        }
    }

    private fun setActiveIndicator() {
        val currentIndex = getCurrentPageIndex()
        val currentPage = listFragment.getOrNull(currentIndex)
        // Ad pages return here, so the indicator and title keep showing the last regular page.
        if (currentPage?.fragment !is B098OnboardingFragment) return

        // position among the regular onboarding pages up to the current one
        val index = listFragment.take(
            currentIndex + 1
        ).count { it.fragment is B098OnboardingFragment } - 1
        binding.indicatorView.setIndicatorActive(index)

        val titleRes = when (index) {
            0 -> R.string.b098_title_onboarding_1
            1 -> R.string.b098_title_onboarding_2
            2 -> R.string.b098_title_onboarding_3
            else -> R.string.b098_title_onboarding_4
        }
        binding.tvTitle.text = getString(titleRes)
    }

    fun getCurrentPageIndex() = binding.viewPager.currentItem

    /**
     * The callback is enabled from the start, so system back always steps the pager back instead
     * of leaving directly.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            previousPage()
        }
    }

    override fun onResume() {
        super.onResume()
        // The activity is the lifecycle owner, so the callback is removed when the activity is
        // destroyed; the earlier registration is dropped first, so resumes don't pile them up.
        backCallback.remove()
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    /**
     * Each of these four reads remote config at call time, so a changed flag takes effect on the
     * next page selection.
     */
    private fun isShowAdNativeOnb1(): Boolean =
        getRemoteAds().onboardingScreenConfig.isEnableScreen1

    private fun isShowAdNativeOnb2(): Boolean =
        getRemoteAds().onboardingScreenConfig.isEnableScreen2

    private fun isShowAdNativeOnb3(): Boolean =
        getRemoteAds().onboardingScreenConfig.isEnableScreen3

    private fun isShowAdNativeOnb4(): Boolean =
        getRemoteAds().onboardingScreenConfig.isEnableScreen4

    companion object {
        /**
         * Because this lives in the companion, every instance shares it and it outlives activity
         * recreation; it starts as NEXT.
         */
        var userAction: UserAction = UserAction.NEXT
    }
}
