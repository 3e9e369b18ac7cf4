/*
 * Drives Google Mobile Ads preloading for one ad format chosen by kind: 0 for app open, 1 for
 * interstitial, and any other value for rewarded in the overrides. The constructor uses kind to
 * pick the channel name and log tag handed to BasePreloadManager. Every override switches on the
 * same kind and forwards to the matching preloader's start, isAdAvailable, pollAd, destroy or
 * destroyAll. Ads leave pollAd typed as Any and reach showAd in that form, where they are cast
 * back to the format's class. A rewarded showing also passes the earned reward, with its ad unit
 * id, to onUserEarnedReward.
 */
package ads

import android.app.Activity
import app.ads.FullScreenAdCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAdPreloader
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdPreloader
import com.google.android.gms.ads.preload.PreloadCallbackV2
import com.google.android.gms.ads.preload.PreloadConfiguration
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdPreloader
import io.flutter.plugin.common.BinaryMessenger

class AdPreloadManager(
    activity: Activity,
    messenger: BinaryMessenger,
    // 0: App Open, 1: Interstitial, 2: Rewarded
    private val kind: Int,
) : BasePreloadManager(
    activity, messenger,
    channelName = when (kind) {
        /**
         * Channel and tag follow kind together; for example, kind 2 gives the rewarded channel
         * with the tag RewardedPreloadManager.
         */
        1 -> "com.app.interstitial/preload"
        2 -> "com.app.rewarded/preload"
        else -> "com.app.appopen/preload"
    },
    tag = when (kind) {
        1 -> "InterPreloadManager"
        2 -> "RewardedPreloadManager"
        else -> "AppOpenPreloadManager"
    }
) {

    // The ad's class must match kind; an InterstitialAd passed to an instance built with kind 2
    // fails the cast with ClassCastException. Both listeners are attached before show, so they are
    // in place for that showing.
    override fun showAd(
        ad: Any,
        adUnitId: String,
        paidListener: OnPaidEventListener,
        fullScreenCallback: FullScreenAdCallback,
    ) {
        when (kind) {
            0 -> (ad as AppOpenAd).apply {
                onPaidEventListener = paidListener
                setFullScreenContentCallback(fullScreenCallback)
                show(activity)
            }
            1 -> (ad as InterstitialAd).apply {
                onPaidEventListener = paidListener
                setFullScreenContentCallback(fullScreenCallback)
                show(activity)
            }
            else -> (ad as RewardedAd).apply {
                onPaidEventListener = paidListener
                setFullScreenContentCallback(fullScreenCallback)
                // The qualified this is needed because inside apply the bare receiver is the
                // RewardedAd. Passing adUnitId along tells the handler which unit granted the
                // reward.
                show(activity, OnUserEarnedRewardListener { rewardItem ->
                    this@AdPreloadManager.onUserEarnedReward(adUnitId, rewardItem)
                })
            }
        }
    }

    // Only this instance's format is checked, so a unit preloaded under another kind reports false
    // here.
    override fun isAdAvailable(adUnitId: String): Boolean = when (kind) {
        0 -> AppOpenAdPreloader.isAdAvailable(adUnitId)
        1 -> InterstitialAdPreloader.isAdAvailable(adUnitId)
        else -> RewardedAdPreloader.isAdAvailable(adUnitId)
    }

    // Only the preloader for this instance's format is told to destroy the given unit.
    override fun destroyAd(adUnitId: String) {
        when (kind) {
            0 -> AppOpenAdPreloader.destroy(adUnitId)
            1 -> InterstitialAdPreloader.destroy(adUnitId)
            else -> RewardedAdPreloader.destroy(adUnitId)
        }
    }

    // Clears every unit of this format only; preloaders of the other two formats keep their ads.
    override fun destroyAll() {
        when (kind) {
            0 -> AppOpenAdPreloader.destroyAll()
            1 -> InterstitialAdPreloader.destroyAll()
            else -> RewardedAdPreloader.destroyAll()
        }
    }

    // Returns Any? because the three preloaders yield different ad classes; showAd casts the value
    // back using the same kind.
    override fun pollAd(adUnitId: String): Any? = when (kind) {
        0 -> AppOpenAdPreloader.pollAd(adUnitId)
        1 -> InterstitialAdPreloader.pollAd(adUnitId)
        else -> RewardedAdPreloader.pollAd(adUnitId)
    }

    // configuration and callback go straight to this format's SDK preloader, and preload results
    // come back through callback rather than a return value.
    override fun startPreload(
        adUnitId: String,
        configuration: PreloadConfiguration,
        callback: PreloadCallbackV2,
    ) {
        when (kind) {
            0 -> AppOpenAdPreloader.start(adUnitId, configuration, callback)
            1 -> InterstitialAdPreloader.start(adUnitId, configuration, callback)
            else -> RewardedAdPreloader.start(adUnitId, configuration, callback)
        }
    }
}
