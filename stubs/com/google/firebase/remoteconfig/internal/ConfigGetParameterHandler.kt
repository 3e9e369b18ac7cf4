// Stand-in for Firebase Remote Config's value getter (ConfigGetParameterHandler) and its caches, as
// BaseRemoteConfiguration reads them: the activated values and the defaults, each an in-memory JSON container.
package com.google.firebase.remoteconfig.internal

import android.util.Log
import org.json.JSONObject

class ConfigGetParameterHandler {
    val activatedConfigsCache = ConfigCacheClient()
    val defaultConfigsCache = ConfigCacheClient()

    /** A value was served from [container]; the real SDK tells its personalization listeners, the stand-in nobody. */
    fun callListeners(key: String, container: ConfigContainer?) {}

    companion object {
        fun logParameterValueDoesNotExist(key: String, type: String) {
            Log.w("FirebaseRemoteConfig", "No value of type '$type' exists for parameter key '$key'.")
        }
    }
}

class ConfigCacheClient {
    @Volatile
    private var container: ConfigContainer? = null

    fun getBlocking(): ConfigContainer? = container

    fun put(values: Map<String, Any?>) {
        container = ConfigContainer(JSONObject(values))
    }
}

class ConfigContainer(val configs: JSONObject)
