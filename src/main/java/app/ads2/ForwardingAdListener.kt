/*
 * Passes each ad callback to up to three receivers in a fixed order: first the inherited
 * AdListener2 behaviour through super, then the optional delegate, then the shared AdDispatcher.
 * Clicks, impressions, load and show failures, interstitial loads, native loads and rewards loop
 * over dispatcher.listeners and hand each listener the same argument. Close, load, splash-ready,
 * interstitial-show and next-action events instead call AdDispatcher.dispatch with a SwitchLambda.
 * Each of these five events uses its own code: 3, 6, 4, 7 and 5.
 */
package app.ads2

import admodel.LoadFailure
import admodel.NativeAdResult
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.di2.SwitchLambda
import app.dispatch.AdDispatcher
import app.nativeads.AdListener2

/**
 * delegate may be null; each callback then skips it and still reaches super and the dispatcher.
 */
class ForwardingAdListener(
    val delegate: AdListener2?,
    val dispatcher: AdDispatcher
) : AdListener2() {

    override fun onAdClicked() {
        super.onAdClicked()
        delegate?.onAdClicked()

        // Listeners run in the collection's iteration order, and only after the delegate has
        // returned.
        for (listener in dispatcher.listeners) {
            listener.onAdClicked()
        }
    }

    override fun onAdClosed() {
        super.onAdClosed()
        delegate?.onAdClosed()
        // Each dispatched event has its own code, so the code alone tells dispatch which event
        // occurred; two callbacks sharing a code could not be told apart.
        AdDispatcher.dispatch(dispatcher, SwitchLambda(3))
    }

    override fun onAdFailedToLoad(error: LoadFailure?) {
        super.onAdFailedToLoad(error)
        delegate?.onAdFailedToLoad(error)

        // A null error is passed on unchanged to every listener, and no listener is skipped
        // because of it.
        for (listener in dispatcher.listeners) {
            listener.onAdFailedToLoad(error)
        }
    }

    override fun onAdFailedToShow(error: LoadFailure?) {
        super.onAdFailedToShow(error)
        delegate?.onAdFailedToShow(error)

        for (listener in dispatcher.listeners) {
            listener.onAdFailedToShow(error)
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        delegate?.onAdImpression()

        for (listener in dispatcher.listeners) {
            listener.onAdImpression()
        }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        delegate?.onAdLoaded()
        AdDispatcher.dispatch(dispatcher, SwitchLambda(6))
    }

    override fun onAdSplashReady() {
        super.onAdSplashReady()
        delegate?.onAdSplashReady()
        AdDispatcher.dispatch(dispatcher, SwitchLambda(4))
    }

    override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
        super.onInterstitialLoad(interstitialAd)
        delegate?.onInterstitialLoad(interstitialAd)

        for (listener in dispatcher.listeners) {
            listener.onInterstitialLoad(interstitialAd)
        }
    }

    override fun onInterstitialShow() {
        super.onInterstitialShow()
        delegate?.onInterstitialShow()
        AdDispatcher.dispatch(dispatcher, SwitchLambda(7))
    }

    override fun onNativeAdLoaded(nativeAd: NativeAdResult) {
        super.onNativeAdLoaded(nativeAd)
        delegate?.onNativeAdLoaded(nativeAd)

        for (listener in dispatcher.listeners) {
            listener.onNativeAdLoaded(nativeAd)
        }
    }

    override fun onNextAction() {
        super.onNextAction()
        delegate?.onNextAction()
        AdDispatcher.dispatch(dispatcher, SwitchLambda(5))
    }

    /**
     * The reward item goes to the delegate and to every listener as the same object.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        super.onUserEarnedReward(rewardItem)
        delegate?.onUserEarnedReward(rewardItem)

        for (listener in dispatcher.listeners) {
            listener.onUserEarnedReward(rewardItem)
        }
    }
}
