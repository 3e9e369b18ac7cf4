/*
 * Registers the ads and logic remote configurations and feeds them Firebase Remote Config values.
 * init hands each configuration the Application. setupRemoteConfig applies fetch settings, then
 * fetches and activates. It passes the Remote Config instance to each configuration's sync only
 * when activation reports success.
 */
package com.lorlerix.b098.remote_config

import android.app.Application
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.lorlerix.b098.remote_config.config.RemoteAdsConfiguration
import com.lorlerix.b098.remote_config.config.RemoteLogicConfiguration
import kotlinx.coroutines.tasks.await

/**
 * The getter reads the shared instance on every access instead of holding its own copy.
 */
val remoteAds: RemoteAdsConfiguration
    get() = RemoteAdsConfiguration.instance

val remoteLogic: RemoteLogicConfiguration
    get() = RemoteLogicConfiguration.instance

object RemoteInitializer {

    fun init(application: Application) {
        val configs = listOf<BaseRemoteConfiguration>(
            remoteAds,
            remoteLogic
        )
        configs.forEach { it.init(application) }
    }

    suspend fun setupRemoteConfig(isDebug: Boolean) {
        val remoteConfig = Firebase.remoteConfig

        val settingsBuilder = com.google.firebase.remoteconfig.remoteConfigSettings {
            fetchTimeoutInSeconds = 30L
            // Debug builds use zero, so every call fetches fresh values. Otherwise, values fetched
            // within the last 3600 seconds are reused.
            minimumFetchIntervalInSeconds = if (isDebug) 0 else 3600
        }
        // Awaited before fetching so the 30-second timeout and interval apply to this fetch.
        remoteConfig.setConfigSettingsAsync(settingsBuilder).await()

        // A failed fetch counts as "nothing activated", so the configurations keep their current values
        val isSyncSuccess = runCatching {
            remoteConfig.fetchAndActivate().await()
        }.getOrElse {
            false
        }

        // fetchAndActivate also returns false when the fetched values were already active, so sync
        // is skipped in that case too.
        if (isSyncSuccess) {
            listOf<BaseRemoteConfiguration>(
                remoteAds,
                remoteLogic
            ).forEach {
                it.sync(remoteConfig)
            }
        }
    }

}
