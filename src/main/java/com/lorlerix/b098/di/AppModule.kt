package com.lorlerix.b098.di

import com.lorlerix.b098.core.PreferenceHelper
import moduledsl.buildModule

val appModule = buildModule {
    // One PreferenceHelper is shared app-wide and built from the Android context.
    single { PreferenceHelper(androidContext()) }
}
