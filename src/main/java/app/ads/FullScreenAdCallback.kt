/*
 * Handles full screen ad events for three kinds of caller, and the constructor that ran fixes
 * which kind it is. Kind 0 is an AppOpenManager showing over an activity, kind 1 is a mediation
 * adapter with its interstitial listener, and kind 2 is a preload manager that reports events over
 * its channel under an ad unit id. Each override switches on kind and casts owner and value back
 * to what that constructor stored. For kind 0 the callbacks keep AppOpenManager.isShowingAd and
 * appOpenAd in step with the ad's display.
 */
package app.ads

import android.app.Activity
import android.util.Log
import com.ads.control.event.AdClickRecorder
import com.google.ads.mediation.AbstractAdViewAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.mediation.MediationInterstitialListener
import app.nativeads.NativeAdManager
import ads.BasePreloadManager

/** Tracks full screen ad events for an app open manager, a mediation adapter or a preload manager. */
class FullScreenAdCallback : FullScreenContentCallback {
    /**
     * Only the three constructors set this, so it is always 0, 1 or 2.
     */
    @JvmField val kind: Int
    @JvmField val owner: Any
    @JvmField val value: Any

    /**
     * Unlike the other constructors, this one puts the manager in value and the activity in owner,
     * and every kind 0 branch casts them that way.
     */
    constructor(manager: AppOpenManager, activity: Activity) : super() {
        kind = 0
        value = manager
        owner = activity
    }

    constructor(adapter: AbstractAdViewAdapter, listener: MediationInterstitialListener) : super() {
        kind = 1
        owner = adapter
        value = listener
    }

    constructor(preloadManager: BasePreloadManager, adUnitId: String) : super() {
        kind = 2
        owner = preloadManager
        value = adUnitId
    }


    /** See [FullScreenContentCallback.onAdDismissedFullScreenContent]. */
    override fun onAdDismissedFullScreenContent() {


        // Kind 0 takes the else branch, which drops the ad, clears the shared showing flag and
        // closes the loading dialog.
        when {
            kind == 1 -> ((value as MediationInterstitialListener).onAdClosed(owner as AbstractAdViewAdapter))
            // Sends the ad unit id to the channel, and the null result callback means no reply is
            // handled.
            kind == 2 -> ((owner as BasePreloadManager).channel.invokeMethod("onAdDismissed", mapOf("adUnitId" to value as String), null))
            else -> {
                (value as AppOpenManager).run {
                    appOpenAd = null
                    AppOpenManager.isShowingAd = false
                    dismissLoadingDialog()
                }
                return
            }
        }
    }

    /** See [FullScreenContentCallback.onAdFailedToShowFullScreenContent]. */
    override fun onAdFailedToShowFullScreenContent(err: AdError) {
        // Kind 1 falls through to the base implementation, so no listener is called for it here.
        when {
            kind == 2 -> ((owner as BasePreloadManager).channel.invokeMethod(
                "onAdFailedToShow", mapOf("adUnitId" to value as String, "code" to err.code, "message" to err.message, "domain" to err.domain), null))
            kind == 0 -> {
                Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: ${err.message}")
                (value as AppOpenManager).run {
                    // The dialog is dismissed only while the activity is not destroyed.
                    if (!(owner as Activity).isDestroyed) {
                        Log.d("AppOpenManager", "dismiss dialog loading ad open: ")
                        dismissLoadingDialog()
                    }
                    appOpenAd = null
                    AppOpenManager.isShowingAd = false
                    reloadAd()
                }
            }

            else -> super.onAdFailedToShowFullScreenContent(err)
        }
    }

    /** See [FullScreenContentCallback.onAdImpression]. */
    override fun onAdImpression() {
        super.onAdImpression()
        if (kind == 0) NativeAdManager.getInstance().adConfig.impressionListener
    }

    /** See [FullScreenContentCallback.onAdShowedFullScreenContent]. */
    override fun onAdShowedFullScreenContent() {
        if (kind == 1) (value as MediationInterstitialListener).onAdOpened(owner as AbstractAdViewAdapter)
        else if (kind == 2) ((owner as BasePreloadManager).channel.invokeMethod(
            "onAdShowed", mapOf("adUnitId" to value as String), null)
        ) else (value as AppOpenManager).also {
            // Sets the showing flag and drops the manager's reference once display starts, and
            // dismissal or a failed show clears the flag again.
            AppOpenManager.isShowingAd = true
            it.appOpenAd = null
            Log.d("AppOpenManager", "onAdShowedFullScreenContent:")
        }
    }

    /** See [FullScreenContentCallback.onAdClicked]. */
    override fun onAdClicked() {
        super.onAdClicked()
        if (kind == 0) {
            // Clicks are recorded only for kind 0, using the stored activity.
            AdClickRecorder.record(owner as Activity, null)
        }
    }

}
