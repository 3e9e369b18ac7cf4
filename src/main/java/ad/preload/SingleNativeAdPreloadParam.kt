/*
 * Inputs for a single-id preloader: the ad id and the layout id.
 */
package ad.preload

data class SingleNativeAdPreloadParam(val idAd: String, val layoutId: Int)
