package adstate

import admodel.NativeAdResult
import adparam.AdParam

/** Show an ad that is already loaded. */
class AdLoadedParam(val nativeAd: NativeAdResult) : AdParam()

/** Request an ad: by the single ad id, or over the id list. */
sealed class AdRequestParam : AdParam()

object AdIdRequest : AdRequestParam()

object ListRequest : AdRequestParam()

/** Where a native ad request stands. */
sealed class AdRequestState {
    object Ready : AdRequestState()
    object Idle : AdRequestState()
    object Loading : AdRequestState()
}

class AdLoaded(val nativeAd: NativeAdResult) : AdRequestState()

/** Mediated networks told apart by their adapter class name. */
enum class AdNetwork(val adapterName: String) {
    FACEBOOK("FacebookMediationAdapter")
}
