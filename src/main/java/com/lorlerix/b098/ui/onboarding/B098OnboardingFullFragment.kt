/*
 * Shows a full-screen native ad page between onboarding pages and moves the pager on by itself.
 * updateUI builds a NativeAdsWrapper for ONBOARDING_FULL_1 at position 0 or ONBOARDING_FULL_2
 * otherwise. It records the load result in the shared OnboardingViewModel and, when no ad loads,
 * navigates after 100 ms in the direction of B098OnboardingActivity.userAction. onResume starts a
 * one-time auto-skip countdown from the remote NativeFullConfig, which onPause cancels. It also
 * navigates again when an ad has loaded and isNavigating is false. initListener wires the skip and
 * next controls inside the ad layout to nextPageOnboardingFull.
 */
package com.lorlerix.b098.ui.onboarding

import app.ads.AppOpenManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.lorlerix.b098.R
import com.lorlerix.b098.ads.native_.NativeAdsWrapper
import com.lorlerix.b098.ads.native_.NativePlacement
import com.lorlerix.b098.base.B098BaseFragment
import com.lorlerix.b098.core.extentions.appearAnim
import com.lorlerix.b098.core.extentions.hideSystemBar
import com.lorlerix.b098.core.extentions.setGone
import com.lorlerix.b098.databinding.FragmentB098OnboardingFullBinding
import com.lorlerix.b098.remote_config.model.onboarding.NativeFullConfig
import com.mbridge.msdk.config.dynamic.utils.image.DeferredTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class B098OnboardingFullFragment : B098BaseFragment<FragmentB098OnboardingFullBinding>() {
    private val viewModel by activityViewModel<OnboardingViewModel>()
    internal val position by lazy {
        OnboardingFullLazyProvider(this, 0)() as Int
    }
    /**
     * Created on the first updateUI and cleared in onDestroyView, so a rebuilt view gets a new
     * wrapper.
     */
    private var nativeAdsWrapper: NativeAdsWrapper? = null
    /**
     * Set from the load callback and read by onResume to decide whether to leave the page again.
     */
    private var isAdLoaded: Boolean = false
    private var countDownJob: Job? = null
    /**
     * While true, onResume does not navigate even when an ad has loaded.
     */
    internal var isNavigating: Boolean = false
    /** The config of this page (OnboardingFullLazyProvider kind 1): the first or the second full page. */
    val nativeFullConfigLazy = lazy { OnboardingFullLazyProvider(this, 1)() as NativeFullConfig }
    private val nativeFullConfig by nativeFullConfigLazy
    override fun inflateBinding(inflater: LayoutInflater): FragmentB098OnboardingFullBinding {
        return FragmentB098OnboardingFullBinding.inflate(inflater)
    }

    override fun initListener() {
        super.initListener()
        // Before the ad is shown flNativeAd holds no tvSkip: the failure is swallowed here, and the
        // ad-shown callback runs this again (OnboardingFullLazyProvider kind 2).
        runCatching {
            // findViewById returns null while tvSkip is absent, and assigning that to the non-null
            // View type throws inside runCatching.
            val view = binding.flNativeAd.findViewById<View>(R.id.tvSkip)
            // The close control is revealed after the remote delayShowClose milliseconds when
            // isShowClose is on.
            view.postDelayed({
                DeferredTask(2, view, this).run()
                view.startAnimation(view.appearAnim())
            }, nativeFullConfig.delayShowClose)
            view.setOnClickListener {
                (activity as? B098OnboardingActivity)?.nextPageOnboardingFull()
            }
            // btnNext is optional in the ad layout, so its lookup is nullable while the tvSkip
            // lookup is not.
            binding.flNativeAd.findViewById<View?>(R.id.btnNext)?.setOnClickListener {
                (activity as? B098OnboardingActivity)?.nextPageOnboardingFull()
            }
        }
    }

    /**
     * Moves in whatever direction the user last went: NEXT goes forward and any other value goes
     * back, so a user swiping backwards past this page keeps going backwards.
     */
    fun navigateByUserAction() {
        val userAction = B098OnboardingActivity.userAction
        if (userAction == UserAction.NEXT) {
            (activity as? B098OnboardingActivity)?.nextPageOnboardingFull()
        } else {
            (activity as? B098OnboardingActivity)?.previousPageOnboardingFull()
        }
    }
    override fun updateUI(view: View, savedInstanceState: Bundle?) {
        viewModel.trackScreenView(isFull = true, index = position)
        if (nativeAdsWrapper == null) {
            // The wrapper is only created when the host activity can show ads
            nativeAdsWrapper = (activity as? AppCompatActivity)?.let { callerActivity ->
                NativeAdsWrapper(
                    callerActivity = callerActivity,
                    adsKey = if (position == 0) {
                        NativePlacement.ONBOARDING_FULL_1
                    } else {
                        NativePlacement.ONBOARDING_FULL_2
                    },
                    fragment = this,
                    OnboardingFullLazyProvider(this, 3),
                    OnboardingFullLazyProvider(this, 4)
                )
            }
        }

        nativeAdsWrapper?.apply {
            // The key follows the position, for example native_full_1 at position 1.
            setupNativeAd("native_full_$position")
            registerAdCallbacks(
                onAdLoaded = { isAdLoaded ->
                    this@B098OnboardingFullFragment.isAdLoaded = isAdLoaded
                    if (position == 0) {
                        viewModel.loadedAdForPage1 = isAdLoaded
                    } else {
                        viewModel.loadedAdForPage2 = isAdLoaded
                    }
                    if (!isAdLoaded) {
                        // A failed load leaves the page after 100 ms on the main thread; the
                        // result is also stored per page in the view model as loadedAdForPage1 or
                        // loadedAdForPage2.
                        lifecycleScope.launch(Dispatchers.Main) {
                            delay(100)
                            navigateByUserAction()
                        }
                    }
                },
                onAdImpression = {
                    binding.flNativeAd.findViewById<View>(R.id.tvSkip).setGone(false)
                    OnboardingFullLazyProvider(this@B098OnboardingFullFragment, 2)()
                },
            )
            requestAds()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the app-open ads that the regular onboarding pages disable.
        AppOpenManager.getInstance().disable = false
        activity?.window?.hideSystemBar()
        // isFirstAutoSkip lives in the activity-scoped view model, so only the first full page to
        // resume runs the countdown. Example: a timeDelaySkip of 3000 leaves the page 3 s after
        // resume, unless onPause cancels the job first.
        if (!viewModel.isFirstAutoSkip) {
            viewModel.isFirstAutoSkip = true
            countDownJob?.cancel()
            val timeDelaySkip = nativeFullConfig.timeDelaySkip
            // Leaves the page automatically once the configured delay has passed
            countDownJob = lifecycleScope.launch(Dispatchers.Main) {
                delay(timeDelaySkip)
                if (isActive) {
                    navigateByUserAction()
                }
            }
        }
        // This navigation is not kept in countDownJob, so onPause does not cancel it.
        if (isAdLoaded && !isNavigating) {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(100)
                navigateByUserAction()
            }
        }
    }

    override fun isDisplayCutout(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        countDownJob?.cancel()
    }

    override fun onDestroyView() {
        // Dropping the wrapper here makes the next updateUI build a fresh one for the new view.
        nativeAdsWrapper = null
        super.onDestroyView()
    }

    companion object {

        fun newInstance(position: Int): B098OnboardingFullFragment {
            return B098OnboardingFullFragment().apply {
                arguments = bundleOf(ARG_POSITION to position)
            }
        }

        private const val ARG_POSITION = "ARG_POSITION"
    }
}
