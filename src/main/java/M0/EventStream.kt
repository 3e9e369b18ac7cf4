package M0

typealias EventStream = adconfig.AdConfig
