// Stand-in for Crashlytics' metadata persistence helpers (DeferredTask cases 12 and 15, unreached). Declarations only.
package persistence

object TextLimits {
    fun limit(maxLength: Int, value: String): String? = null
}

interface MetadataWriter {
    fun write(name: String, values: List<Any?>)
}
