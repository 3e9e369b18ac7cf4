/*
 * Application subclass that supplies the ads screen configuration and adds no extra Koin modules.
 * On startup it points notification taps at MainActivity, sets the notification badge icon and
 * registers an AppStateObserver with the process-wide lifecycle.
 */
package com.elbevik.global.base.flutter

import androidx.lifecycle.ProcessLifecycleOwner

import com.lorlerix.b098.B098Application
import com.lorlerix.b098.config.ScreenConfig

import ads.AdsScreenConfig

import events.AppStateObserver
import events.NotificationTapHandler

import notification.NotificationConfig

import org.koin.core.module.Module

class MyApplication : B098Application() {
    override val screenConfig: ScreenConfig = AdsScreenConfig(this)

    override fun addExternalModules(): List<Module> {
        return emptyList()
    }

    override fun onCreate() {
        super.onCreate()
        val appStateObserver = AppStateObserver(this)
        NotificationTapHandler.mainActivityClass = MainActivity::class.java
        NotificationConfig.BADGE_ICON = R.drawable.notification_icon_badge
        ProcessLifecycleOwner.get().lifecycle.addObserver(appStateObserver)
    }
}
