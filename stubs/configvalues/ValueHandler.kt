// Stand-in for Firebase Remote Config's value getter (ConfigGetParameterHandler) under the renamed name that
// BaseRemoteConfiguration uses: the activated values and the defaults, each an in-memory JSON container.
package configvalues

import android.util.Log
import org.json.JSONObject

class ValueHandler {
    val activeCache = Cache()
    val defaultsCache = Cache()

    /** A value was served from [container]; the real SDK tells its personalization listeners, the stand-in nobody. */
    fun notifyValueRead(key: String, container: Container?) {}

    class Cache {
        @Volatile
        private var container: Container? = null

        fun getContainer(): Container? = container

        fun put(values: Map<String, Any?>) {
            container = Container(JSONObject(values))
        }
    }

    class Container(val json: JSONObject)

    companion object {
        fun logMissingValue(key: String, type: String) {
            Log.w("FirebaseRemoteConfig", "No value of type '$type' exists for parameter key '$key'.")
        }
    }
}
