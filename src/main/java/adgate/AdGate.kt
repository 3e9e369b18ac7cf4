package adgate

import com.ads.control.consent.ConsentCheck
import app.nativeads.NativeAdManager

/** Whether ads may be shown now: the user's consent allows ad requests. */
class AdGate {
    fun canShowAd(): Boolean = ConsentCheck.canRequestAds(NativeAdManager.getInstance().application)

    companion object {
        private val instance = AdGate()

        @JvmStatic
        fun getInstance(): AdGate = instance
    }
}
