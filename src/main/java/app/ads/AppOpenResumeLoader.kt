/*
 * Loads an app open ad for the manager's resume slot and moves through manager.resumeAdUnitIds
 * each time a load fails. adIndex is a one-element array that holds the current list position.
 * Success or running out of units clears isLoadingAd, and success also stores the ad and its load
 * time on the manager.
 */
package app.ads

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import tasks.PaidEventHandler
import java.util.Date

class AppOpenResumeLoader(
    @JvmField val manager: AppOpenManager,
    @JvmField val adIndex: IntArray,
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        val current = adIndex[0]
        // Try the next resume ad unit until the list is exhausted.
        if (current < manager.resumeAdUnitIds.size - 1) {
            // With three units and index 1, this moves to index 2, and a failure there reaches the
            // else branch.
            adIndex[0]++
            val index = adIndex[0]
            val adUnitId = manager.resumeAdUnitIds[index] as String
            // Passing this keeps the same callback and shared index for the next attempt.
            AppOpenAd.load(manager.context, adUnitId, AdRequest.Builder().build(), this)
        } else {
            manager.isLoadingAd = false
        }
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        manager.isLoadingAd = false
        ad.onPaidEventListener = PaidEventHandler(17, this, ad)
        manager.appOpenAd = ad
        manager.loadTime = Date().time
    }
}
