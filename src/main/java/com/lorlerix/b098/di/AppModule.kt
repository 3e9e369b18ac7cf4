/*
 * Koin module with one shared PreferenceHelper and the ScreenConfig taken from the running
 * application, which must be a B098Application or the cast throws.
 */
package com.lorlerix.b098.di

import com.lorlerix.b098.B098Application
import com.lorlerix.b098.config.ScreenConfig
import com.lorlerix.b098.core.PreferenceHelper
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val appModule = module {
    single { PreferenceHelper(androidContext()) }
    // The screens inject the host app's ScreenConfig.
    single<ScreenConfig> { B098Application.getScreenConfig(androidApplication() as B098Application) }
}
