package Y2

typealias NativeAdHelper = app.nativead.NativeAdHelper
