/*
 * Loads native ads and binds a loaded ad into an inflated ad view. loadNativeList passes the first
 * id to loadNativeAd together with a NativeListLoadCallback, which moves on to the next id when a
 * load fails. loadNativeAd builds an ad loader whose native-ad callback and ad listener both
 * report through one NativeLoadCallback built with the layout id. populateNativeAdView takes a
 * loaded result, inflates its layoutId, fills each asset view and places the view in the given
 * frame. The companion also holds a lazily created shared instance.
 */
package app.nativeads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.lorlerix.b098.B098Application
import com.lorlerix.b098.R
import ads.AdTracker
import app.ads.NativeAdListener
import app.ads2.ForwardingAdListener
import adloader.NativeAdCallback
import admodel.LoadFailure
import admodel.NativeAdResult
import adconfig.AzAdConfig
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean

class NativeAdManager {
    lateinit var application: B098Application
    lateinit var adConfig: AzAdConfig
    val isAdsNetworkInitialized = AtomicBoolean(false)
    val isLoading = AtomicBoolean(false)

    /**
     * The ids are tried in order and the first one that loads wins. Each load's ad is shown in
     * layoutId.
     */
    fun loadNativeList(
        context: Context,
        ids: List<String>?,
        layoutId: Int,
        listener: ForwardingAdListener,
    ) {
        // A null or empty list fails at once through the listener, and no load request is made.
        if (ids.isNullOrEmpty()) {
            listener.onAdFailedToLoad(
                LoadFailure().apply { message = "list id is null or empty" }
            )
            return
        }

        val appContext = context.applicationContext
        // This one flag is shared by every callback in the chain; it is set when an ad loads or
        // when the last id fails, and later events are then ignored.
        val finished = AtomicBoolean(false)
        val firstId = ids[0]

        // Only the first id is requested here. Each later id is requested from the previous
        // callback's onAdFailedToLoad, so at most one request in the chain is pending at a time.
        loadNativeAd(
            context = appContext,
            adId = firstId,
            layoutId = layoutId,
            listener = NativeListLoadCallback(
                manager = this,
                finished = finished,
                adId = firstId,
                delegate = listener,
                index = 0,
                ids = ids,
                context = appContext,
                layoutId = layoutId,
            )
        )
    }

    companion object {
        @JvmField
        @Volatile
        var INSTANCE: NativeAdManager? = null

        @JvmStatic
        fun getInstance(): NativeAdManager =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: NativeAdManager().also { INSTANCE = it }
            }

        @JvmStatic
        fun populateNativeAdView(
            activity: Activity,
            loadedNativeAd: NativeAdResult,
            flNativeAdview: FrameLayout?,
            shimmerFrameLayout: ShimmerFrameLayout,
        ) {
            val nativeAd = loadedNativeAd.nativeAd
            // Without a loaded ad only the shimmer is hidden; flNativeAdview keeps its current
            // visibility and children.
            if (nativeAd == null) {
                shimmerFrameLayout.visibility = View.GONE
                Log.e("AzAds", "populateNativeAdView failed : native is not loaded ")
                return
            }

            // Inflate a layout and add it to the parent ViewGroup.
            val inflater = LayoutInflater.from(activity)
            // The view is inflated with no parent; it is attached only when it is added to
            // flNativeAdview at the end.
            val adView = inflater.inflate(loadedNativeAd.layoutId, null) as NativeAdView

            if (shimmerFrameLayout.isShimmerStarted) {
                shimmerFrameLayout.stopShimmer()
            }
            shimmerFrameLayout.visibility = View.GONE

            // flNativeAdview must be non-null here; otherwise the !! throws NullPointerException
            // after the shimmer has already been hidden.
            flNativeAdview!!.visibility = View.VISIBLE
            AdTracker.getAdTracker()

            // Register the view used for each individual asset.
            val adMediaView = adView.findViewById<MediaView?>(R.id.ad_media)
            adView.mediaView = adMediaView
            adView.headlineView = adView.findViewById<View?>(R.id.ad_headline)
            adView.bodyView = adView.findViewById<View?>(R.id.ad_body)
            adView.callToActionView = adView.findViewById<View?>(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById<View?>(R.id.ad_app_icon)
            adView.priceView = adView.findViewById<View?>(R.id.native_price_view)
            adView.starRatingView = adView.findViewById<View?>(R.id.native_rating_view)
            adView.advertiserView = adView.findViewById<View?>(R.id.native_advertiser_view)

            // Each asset is filled in its own try block, so a missing view or a wrong view type
            // for one asset is printed and skips only that asset.
            try {
                val headlineView = adView.headlineView as TextView?
                if (headlineView != null) {
                    (adView.headlineView as TextView?)!!.text = nativeAd.headline
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                // A missing body, call to action, price, rating or advertiser leaves its view
                // INVISIBLE, which keeps its space; a missing icon uses GONE, which removes the
                // icon's space.
                if (nativeAd.body == null) {
                    if (adView.bodyView != null) {
                        adView.bodyView!!.visibility = View.INVISIBLE
                    }
                } else {
                    if (adView.bodyView != null) {
                        adView.bodyView!!.visibility = View.VISIBLE
                        (adView.bodyView as TextView).text = nativeAd.body
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (nativeAd.callToAction == null) {
                    adView.callToActionView!!.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView!!.visibility = View.VISIBLE
                    (adView.callToActionView as TextView).text = nativeAd.callToAction
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (nativeAd.icon == null) {
                    adView.iconView!!.visibility = View.GONE
                } else {
                    if (adView.iconView != null) {
                        (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
                        adView.iconView!!.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (nativeAd.price == null) {
                    adView.priceView!!.visibility = View.INVISIBLE
                } else {
                    adView.priceView!!.visibility = View.VISIBLE
                    (adView.priceView as TextView).text = nativeAd.price
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (nativeAd.starRating == null) {
                    adView.starRatingView!!.visibility = View.INVISIBLE
                } else {
                    (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!
                        .toFloat()
                    adView.starRatingView!!.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                if (nativeAd.advertiser == null) {
                    if (adView.advertiserView != null) {
                        adView.advertiserView!!.visibility = View.INVISIBLE
                    }
                } else {
                    if (adView.advertiserView != null) {
                        (adView.advertiserView as TextView).text = nativeAd.advertiser
                        adView.advertiserView!!.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // After the ad is bound, the frame's earlier children are removed, so this view
            // becomes its only child.
            adView.setNativeAd(nativeAd)

            flNativeAdview.removeAllViews()
            flNativeAdview.addView(adView)
        }

        @JvmStatic
        fun loadNativeAd(
            context: Context,
            adId: String?,
            layoutId: Int,
            listener: AdListener2?,
        ) {
            // Only the application context is passed to the loader and callbacks, so none of them
            // gets an activity from context.
            val appContext = context.applicationContext
            val adTracker = AdTracker.getAdTracker()
            val loadCallback = NativeLoadCallback(listener, layoutId)

            // The string-array resource is read on every call. Only ids listed in it are reported
            // to AdTracker.onLoadStart; a null adId matches nothing here and then fails at the !!
            // below.
            if (Arrays.asList(*appContext.resources.getStringArray(R.array.admob_preload_native_ad_ids)).contains(adId)) {
                AdTracker.onLoadStart(appContext, 5, adId)
            }

            // The return value is unused; the call only ensures the shared instance exists.
            getInstance()
            val activityContext = appContext.applicationContext

            val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
            val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()

            // adId must not be null here; otherwise this throws NullPointerException. The ad
            // callback and the listener share the same loadCallback.
            AdLoader.Builder(appContext, adId!!)
                .forNativeAd(
                    NativeAdCallback(
                        loadCallback,
                        activityContext,
                        adId,
                        7
                    )
                ).withAdListener(
                    NativeAdListener(
                        adTracker,
                        loadCallback,
                        activityContext,
                        adId
                    )
                )
                .withNativeAdOptions(adOptions)
                .build()
                .loadAd(AdRequest.Builder().build())
        }

        init {
            Handler(Looper.getMainLooper())
        }
    }
}
