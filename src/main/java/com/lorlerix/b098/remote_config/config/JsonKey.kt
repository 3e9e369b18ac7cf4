package com.lorlerix.b098.remote_config.config

import com.google.gson.Gson
import com.lorlerix.b098.remote_config.BaseRemoteConfiguration

/** A remote value that is a JSON object, kept as its text; the default is stored as JSON too. */
class JsonKey<T : Any>(key: String, val defaultConfig: T) : RemoteKeys.StringKey(key, Gson().toJson(defaultConfig))

/** The stored JSON read into the model; text that doesn't parse gives the default. */
internal fun <T : Any> BaseRemoteConfiguration.config(key: JsonKey<T>): T =
    runCatching { Gson().fromJson(this[key], key.defaultConfig.javaClass) }.getOrNull()
        ?: key.defaultConfig
