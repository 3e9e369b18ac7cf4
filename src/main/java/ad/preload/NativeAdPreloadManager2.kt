/*
 * A process-wide singleton keeps preloaders in a map keyed by value objects. getPreloadedAds
 * returns a copy of one preloader's queue. isNetworkConnected allows ad requests only when consent
 * permits and the active network reports connected.
 */
package ad.preload

import com.ads.control.consent.ConsentCheck
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import admodel.NativeAdResult
import app.nativeads.NativeAdManager

class NativeAdPreloadManager2 {

    val preloadCache = HashMap<Any, BaseNativeAdPreload>()

    /**
     * The lookup relies on data-class equality, so ids [a,b] and [b,a] with the same layout are
     * different keys; a missing entry or null queue gives an empty list.
     */
    fun getPreloadedAds(layoutId: Int, listId: List<String>): List<NativeAdResult> {
        val key = KeyPreloadList(listId, layoutId)
        val preload = preloadCache[key]
        val adsList = preload?.queue?.toList()
        return adsList ?: emptyList()
    }

    companion object {
        @Volatile
        private var instance: NativeAdPreloadManager2? = null

        /**
         * Double-checked locking: the volatile read skips the lock after creation, and the recheck
         * inside synchronized stops two threads from building two instances.
         */
        @JvmStatic
        fun getInstance(): NativeAdPreloadManager2 =
            instance ?: synchronized(this) { instance ?: NativeAdPreloadManager2().also { instance = it } }

        @JvmStatic
        fun isNetworkConnected(context: Activity): Boolean {
            NativeAdManager.getInstance()!!
            // Without consent this returns false even when online; any exception while fetching
            // connectivity info also ends in false.
            if (ConsentCheck.canRequestAds(context)) {
                val activeNetworkInfo = runCatching {
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE)
                        as ConnectivityManager
                    connectivityManager.activeNetworkInfo
                }.getOrNull()
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    return true
                }
            }
            return false
        }
    }

}
