package ad.preload

import nativead.ApNativeAd

/**
 * An event that carries exactly one ad.
 */
data class Consume(val apNativeAd: ApNativeAd) : ConfigEvent()
