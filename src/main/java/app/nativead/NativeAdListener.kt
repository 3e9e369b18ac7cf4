/*
 * Receives ad events for two kinds of target, chosen by kind: 0 treats target as a NativeAdHelper,
 * and any other value treats it as a BaseNativeAdPreload. For a helper, loaded ads are shown and
 * failures retried only while the helper's loading flag is set. For a preload, each load or
 * failure counts toward requestedCount. Loaded ads are queued and optionally reordered by
 * sortKeys, and the last counted callback reports PreloadComplete and clears loading.
 */
package app.nativead

import ad.preload.BaseNativeAdPreload
import ad.preload.Consume
import ad.preload.PreloadComplete
import admodel.LoadFailure
import admodel.NativeAdResult
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.nativeads.AdListener2
import app.nativeads.NativeAdManager
import kotlinx.coroutines.launch

class NativeAdListener(
    val target: Any,
    val kind: Int
) : AdListener2() {
    override fun onAdFailedToLoad(adError: LoadFailure) {
        super.onAdFailedToLoad(adError)
        when (kind) {
            0 -> {
                val helper = target as NativeAdHelper
                NativeAdManager.getInstance()
                Log.v("NativeAdHelper", "onAdFailedToLoad : ${helper.config.adId}")

                // A false flag means cancel2 ran, so the failure is only logged.
                if (helper.loading.get()) {
                    val currentNativeAd = helper.currentNativeAd
                    // Only while nothing is shown does retryLoad end the request. A failure after
                    // an ad is displayed keeps that ad.
                    if (currentNativeAd == null) {
                        helper.lifecycleOwner.lifecycleScope.launch {
                            retryLoad(helper)
                        }
                    }
                    helper.log("onAdFailedToLoad")
                } else {
                    helper.log("onAdFailedToLoad not execute because has called cancel()")
                }
            }

            else -> {
                val preload = target as BaseNativeAdPreload
                // Failures count just like loads. Example: with requestedCount 3 and loadCount 2,
                // this callback raises loadCount to 3 and completes. A fourth callback raises it
                // to 4 without completing, and any after that fail this guard.
                if (preload.loadCount.get() <= preload.requestedCount.get()) {
                    if (preload.loadCount.incrementAndGet() == preload.requestedCount.get()) {
                        preload.callback(PreloadComplete)
                        preload.loading.set(false)
                    }
                }
            }
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAdResult) {
        when (kind) {
            0 -> {
                super.onNativeAdLoaded(nativeAd)
                val helper = target as NativeAdHelper
                // Ignored after cancel2, so an ad that arrives late is not shown.
                if (helper.loading.get()) {
                    NativeAdHelper.showAd(helper, nativeAd)
                    helper.log("onNativeAdLoaded")
                } else {
                    helper.log("onNativeAdLoaded not execute because has called cancel()")
                }
            }

            else -> {
                super.onNativeAdLoaded(nativeAd)
                val preload = target as BaseNativeAdPreload
                val adQueue = preload.queue
                // Same counting guard as for failures. Once loadCount passes requestedCount,
                // further ads are not queued.
                if (preload.loadCount.get() <= preload.requestedCount.get()) {
                    // add
                    adQueue.addLast(nativeAd)
                    // sort
                    val sortKeys = preload.sortKeys
                    // Stable sort by each ad's position in sortKeys, with ties kept in arrival
                    // order. Ads missing from sortKeys get a null key, which compareBy puts first.
                    // Example: sortKeys [B, A] and queue [A, C, B] give [C, B, A].
                    if (sortKeys != null && adQueue.isNotEmpty()) {
                        val list = adQueue.toList()
                        val originalIndex = list.withIndex().associate { it.value to it.index }
                        val sortIndex = sortKeys.withIndex().associate { it.value to it.index }
                        val sorted = list.sortedWith(
                            compareBy<NativeAdResult> { sortIndex[it] }
                                .thenBy { originalIndex[it] }
                        )
                        adQueue.clear()
                        adQueue.addAll(sorted)
                    }
                    preload.refresh()
                    // Consume is sent for each queued ad, before completion is checked.
                    preload.callback(Consume(nativeAd))
                    if (preload.loadCount.incrementAndGet() == preload.requestedCount.get()) {
                        preload.callback(PreloadComplete)
                        preload.loading.set(false)
                    }
                }
            }
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        // Only the helper kind logs impressions; other kinds rely on the superclass alone.
        when (kind) {
            0 -> {
                val helper = target as NativeAdHelper
                Log.v("NativeAdHelper", "onAdImpression : ${helper.config.adId}")
            }
        }
    }
}
