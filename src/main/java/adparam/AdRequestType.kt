package adparam

import adstate.AdIdRequest

/** The request kinds a screen passes to NativeAdHelper.requestAds. */
object AdRequestType {
    val DEFAULT: AdParam = AdIdRequest
}
