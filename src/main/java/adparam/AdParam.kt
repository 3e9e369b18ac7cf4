package adparam

/** What NativeAdHelper.requestAds is asked to do: show a given ad, or request one. */
abstract class AdParam
