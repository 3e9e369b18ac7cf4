package com.lorlerix.b098.remote_config

import com.lorlerix.b098.remote_config.config.RemoteAdsConfiguration
import com.lorlerix.b098.remote_config.config.RemoteLogicConfiguration

/** The screens' function form of remoteAds and remoteLogic (a file of its own, apart from their JVM getters). */
fun getRemoteAds(): RemoteAdsConfiguration = remoteAds

fun getRemoteLogic(): RemoteLogicConfiguration = remoteLogic
