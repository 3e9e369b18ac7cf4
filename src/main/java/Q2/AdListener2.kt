package Q2

typealias AdListener2 = app.nativeads.AdListener2
