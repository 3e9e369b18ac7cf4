package com.lorlerix.b098.ads.splash

/** What the splash screen should do next. */
enum class AdState { Idle, NavigateNext, NativeFullScr }
