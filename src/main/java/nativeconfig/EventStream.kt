package nativeconfig

typealias EventStream = adconfig.AdConfig
