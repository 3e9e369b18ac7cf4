package adgate

import app.nativeads.NativeAdManager

/** Whether ads may be shown now: the user's consent allows ad requests. */
class AdGate {
    fun canShowAd(): Boolean = android.support.v4.media.session.a_2.h(NativeAdManager.getInstance().context)

    companion object {
        private val instance = AdGate()

        @JvmStatic
        fun getInstance(): AdGate = instance
    }
}
