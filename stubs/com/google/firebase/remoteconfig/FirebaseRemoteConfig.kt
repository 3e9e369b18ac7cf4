// Stand-in for Firebase Remote Config (FirebaseRemoteConfig, its settings and the `Firebase.remoteConfig` and
// `remoteConfigSettings` extensions): values and defaults live in memory (the handler's caches); a fetch reaches no
// server. Every call completes at once.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler

class FirebaseRemoteConfig private constructor() {
    val handler = ConfigGetParameterHandler()

    @Volatile
    private var served: Map<String, Any?>? = null

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    /**
     * Activates what [serveValues] left and answers true; with nothing served it activates nothing and answers false,
     * as a fetch that brings nothing new does.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val values = served ?: return Tasks.forResult(false)
        served = null
        handler.activatedConfigsCache.put(values)
        return Tasks.forResult(true)
    }

    /** The stand-in's own (for tests): the values the next fetchAndActivate gets, as a server would send them. */
    fun serveValues(values: Map<String, Any?>) {
        served = values
    }

    /** The activated value, else the default, else false (a text value counts as true for "true" or "1"). */
    fun getBoolean(key: String): Boolean = when (val value = lookUp(key)) {
        null -> false
        is Boolean -> value
        else -> value.toString().let { it.equals("true", ignoreCase = true) || it == "1" }
    }

    /** The activated value, else the default, else "". */
    fun getString(key: String): String = lookUp(key)?.toString() ?: ""

    private fun lookUp(key: String): Any? = listOf(handler.activatedConfigsCache, handler.defaultConfigsCache)
        .firstNotNullOfOrNull { it.getBlocking()?.configs?.opt(key) }

    companion object {
        internal val instance = FirebaseRemoteConfig()
    }
}

class FirebaseRemoteConfigSettings private constructor(
    val fetchTimeoutInSeconds: Long,
    val minimumFetchIntervalInSeconds: Long,
) {
    class Builder {
        var fetchTimeoutInSeconds: Long = 60
        var minimumFetchIntervalInSeconds: Long = 43200

        fun build() = FirebaseRemoteConfigSettings(fetchTimeoutInSeconds, minimumFetchIntervalInSeconds)
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.instance

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
