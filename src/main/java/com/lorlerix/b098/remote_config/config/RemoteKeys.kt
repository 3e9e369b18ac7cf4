/*
 * Typed remote config keys: each subclass pairs a key name with a fallback default of its type.
 * remoteKey is open, so a subclass can report a name other than the constructor's.
 */
package com.lorlerix.b098.remote_config.config

abstract class RemoteKeys(private val key: String) {

    open val remoteKey: String
        get() = key

    abstract class BooleanKey(key: String, val defaultValue: Boolean) :
        RemoteKeys(key)

    abstract class LongKey(key: String, val defaultValue: Long) :
        RemoteKeys(key)

    abstract class DoubleKey(key: String, val defaultValue: Double) :
        RemoteKeys(key)

    abstract class StringKey(key: String, val defaultValue: String) :
        RemoteKeys(key)

    abstract class ListIntegerKey(key: String, val defaultValue: List<Int>) :
        RemoteKeys(key)

    /**
     * The constructor accepts any RemoteEnumString. Because T is erased, the cast to T is not
     * checked at runtime here.
     */
    abstract class StringEnumKey<T : RemoteEnumString>(key: String, defaultValue: RemoteEnumString) :
        RemoteKeys(key) {
        @Suppress("UNCHECKED_CAST")
        val defaultValue: T = defaultValue as T
    }
}
