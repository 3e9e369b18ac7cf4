package nativead

typealias ApNativeAd = admodel.NativeAdResult
