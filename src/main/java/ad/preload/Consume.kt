/*
 * Wraps one NativeAdResult as a ConfigEvent subtype for event handling.
 */
package ad.preload

import admodel.NativeAdResult

data class Consume(val apNativeAd: NativeAdResult) : ConfigEvent()
