// Stand-in for Firebase Remote Config's FirebaseRemoteConfig under the renamed name that BaseRemoteConfiguration
// uses (getBooleanValue = getBoolean, getStringValue = getString, handler = its value getter). The stand-in
// FirebaseRemoteConfig extends it, so `sync(Firebase.remoteConfig)` takes the one instance.
package remoteconfig

import configvalues.ValueHandler

abstract class RemoteConfigSource {
    val handler = ValueHandler()

    /** The activated value, else the default, else false (a text value counts as true for "true" or "1"). */
    fun getBooleanValue(key: String): Boolean = when (val value = lookUp(key)) {
        null -> false
        is Boolean -> value
        else -> value.toString().let { it.equals("true", ignoreCase = true) || it == "1" }
    }

    /** The activated value, else the default, else "". */
    fun getStringValue(key: String): String = lookUp(key)?.toString() ?: ""

    private fun lookUp(key: String): Any? =
        listOf(handler.activeCache, handler.defaultsCache).firstNotNullOfOrNull { it.getContainer()?.json?.opt(key) }
}
