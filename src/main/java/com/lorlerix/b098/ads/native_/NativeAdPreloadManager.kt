package com.lorlerix.b098.ads.native_

import ad.preload.KeyPreloadList
import ad.preload.NativeAdPreloadList
import ad.preload.NativeAdPreloadManager2
import ad.preload.NativeAdPreloadParamList
import android.app.Activity

/**
 * Loads native ads of a placement ahead of its screen. They are kept under the placement's id list
 * and layout, where the screen's NativeAdHelper takes them instead of loading again.
 */
object NativeAdPreloadManager {
    fun preloadAd(context: Activity, placement: NativePlacement, count: Int = 1) {
        if (!placement.canShowAds() || !NativeAdPreloadManager2.isNetworkConnected(context)) return
        val listId = placement.listId()
        val layoutId = placement.preloadLayoutId()
        val preload = NativeAdPreloadManager2.getInstance().preloadCache.getOrPut(KeyPreloadList(listId, layoutId)) {
            NativeAdPreloadList(NativeAdPreloadParamList(listId, layoutId))
        }
        preload.loading.set(true)
        preload.requestAd(context, count)
    }
}
