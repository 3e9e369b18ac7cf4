/*
 * Routes each Dart call through one when, in which the order of branches decides the answer:
 * destroyAll needs no argument, any other unknown method gets notImplemented, and a known method
 * without "adUnitId" gets INVALID_ARGUMENT. Each format subclass keeps its ads behind the abstract
 * methods. Preload outcomes, paid events and rewards go back to Dart with invokeMethod and no
 * reply callback.
 */
package ads

import android.app.Activity
import android.util.Log
import app.ads.FullScreenAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.preload.PreloadCallbackV2
import com.google.android.gms.ads.preload.PreloadConfiguration
import com.google.android.gms.ads.rewarded.RewardItem
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

/**
 * Serves one full-screen ad format to Dart on channelName. Dart calls startPreload, isAdAvailable,
 * showAd and destroyAd with an "adUnitId" argument, and destroyAll with none. The ad's events go back
 * on the same channel, each with its "adUnitId".
 */
abstract class BasePreloadManager(
    protected val activity: Activity,
    messenger: BinaryMessenger,
    channelName: String,
    private val tag: String,
) {
    val channel = MethodChannel(messenger, channelName)

    /**
     * One callback is shared by every startPreload; the preloadId it receives is sent to Dart as
     * "adUnitId".
     */
    private val preloadCallback = object : PreloadCallbackV2() {
        override fun onAdPreloaded(preloadId: String, responseInfo: ResponseInfo?) {
            channel.invokeMethod("onAdPreloaded", mapOf("adUnitId" to preloadId), null)
        }

        override fun onAdFailedToPreload(preloadId: String, adError: AdError) {
            channel.invokeMethod(
                "onAdFailedToPreload",
                mapOf("adUnitId" to preloadId, "code" to adError.code, "message" to adError.message),
                null
            )
        }

        override fun onAdsExhausted(preloadId: String) {
            channel.invokeMethod("onAdsExhausted", mapOf("adUnitId" to preloadId), null)
        }
    }

    init {
        channel.setMethodCallHandler { call, result ->
            Log.d(tag, "onMethodCall: ${call.method}")
            // Read before the method is checked, so a missing id only matters for the four known
            // methods.
            val adUnitId = call.argument<String>("adUnitId")
            when {
                // First, because destroyAll takes no adUnitId and must not reach the null check
                // below.
                call.method == "destroyAll" -> {
                    destroyAll()
                    result.success(null)
                }
                call.method !in listOf("startPreload", "isAdAvailable", "showAd", "destroyAd") -> result.notImplemented()
                // Must stay after the notImplemented branch, so an unknown method without an id
                // gets notImplemented rather than INVALID_ARGUMENT.
                adUnitId == null -> result.error("INVALID_ARGUMENT", "adUnitId is null", null)
                call.method == "startPreload" -> {
                    // Answers true once the preload is started; whether an ad loads arrives later
                    // through preloadCallback.
                    startPreload(adUnitId, PreloadConfiguration.Builder(adUnitId).build(), preloadCallback)
                    result.success(true)
                }
                call.method == "isAdAvailable" -> result.success(isAdAvailable(adUnitId))
                call.method == "showAd" -> {
                    // No ad ready answers false; a shown ad reports onAdShowed and the rest through
                    // FullScreenAdCallback.
                    val ad = pollAd(adUnitId)
                    if (ad != null) {
                        showAd(ad, adUnitId, paidListener(adUnitId), FullScreenAdCallback(this, adUnitId))
                    }
                    // If pollAd returns null, Dart gets false and nothing is shown.
                    result.success(ad != null)
                }
                else -> {
                    // Only destroyAd reaches this branch, since every other name was handled or
                    // rejected above.
                    destroyAd(adUnitId)
                    result.success(null)
                }
            }
        }
    }

    /**
     * Built for each shown ad so its paid event carries that ad's unit id; valueMicros is the
     * value in millionths of currencyCode.
     */
    private fun paidListener(adUnitId: String) = OnPaidEventListener { adValue ->
        channel.invokeMethod(
            "onPaidEvent",
            mapOf(
                "adUnitId" to adUnitId,
                "valueMicros" to adValue.valueMicros,
                "currencyCode" to adValue.currencyCode,
                "precisionType" to adValue.precisionType
            ),
            null
        )
    }

    /**
     * Sends the reward's amount and type under the ad's unit id; open so a subclass can change
     * what is sent.
     */
    open fun onUserEarnedReward(adUnitId: String, rewardItem: RewardItem) {
        channel.invokeMethod(
            "onUserEarnedReward",
            mapOf("adUnitId" to adUnitId, "amount" to rewardItem.amount, "type" to rewardItem.type),
            null
        )
    }

    abstract fun showAd(
        ad: Any,
        adUnitId: String,
        paidListener: OnPaidEventListener,
        fullScreenCallback: FullScreenAdCallback,
    )

    abstract fun isAdAvailable(adUnitId: String): Boolean

    abstract fun destroyAd(adUnitId: String)

    abstract fun destroyAll()

    /**
     * Returns null when no ad is ready; a non-null result goes to showAd as Any, so showAd must
     * accept the type pollAd returns.
     */
    abstract fun pollAd(adUnitId: String): Any?

    abstract fun startPreload(
        adUnitId: String,
        configuration: PreloadConfiguration,
        callback: PreloadCallbackV2,
    )
}
