/*
 * Mirrors Firebase Remote Config values into a private SharedPreferences file and reads them back
 * as typed values, each with its key's default. A subclass supplies the file name and implements
 * sync. saveToLocal, an extension on FirebaseRemoteConfig, copies one key's remote value into that
 * file. The get operators read it back and fall back to the key default when the stored value is
 * missing, of the wrong type or unparsable. init must run first, because every read and write goes
 * through the stored Application.
 */
package com.lorlerix.b098.remote_config

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.lorlerix.b098.remote_config.config.RemoteEnumString
import com.lorlerix.b098.remote_config.config.RemoteKeys
import com.lorlerix.b098.remote_config.config.RemoteKeys.BooleanKey
import com.lorlerix.b098.remote_config.config.RemoteKeys.DoubleKey
import com.lorlerix.b098.remote_config.config.RemoteKeys.ListIntegerKey
import com.lorlerix.b098.remote_config.config.RemoteKeys.LongKey
import com.lorlerix.b098.remote_config.config.RemoteKeys.StringEnumKey
import com.lorlerix.b098.remote_config.config.RemoteKeys.StringKey

import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler

import org.json.JSONException

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

abstract class BaseRemoteConfiguration {
    /**
     * Set only by init. Before that, getters catch the uninitialized-property error and return
     * defaults, but saveToLocal throws because it calls getPreferences outside runCatching.
     */
    private lateinit var application: Application

    /**
     * Subclasses that return the same name read and write the same file.
     */
    internal abstract val preferencesName: String

    fun getPreferences(): SharedPreferences {
        return application.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    }

    fun init(application: Application) {
        this.application = application
    }

    abstract fun sync(config: FirebaseRemoteConfig)

    /**
     * A value stored under this name with another type makes getBoolean throw ClassCastException,
     * which becomes the default.
     */
    internal operator fun get(key: BooleanKey): Boolean = runCatching {
        getPreferences().getBoolean(key.remoteKey, key.defaultValue)
    }.getOrElse { key.defaultValue }

    /**
     * Blank and missing values both end as the default: a stored "  " maps to null in the run
     * block and then to key.defaultValue through the elvis operator.
     */
    internal operator fun get(key: StringKey): String = runCatching {
        val value =
            getPreferences().getString(key.remoteKey, key.defaultValue)

        value.run {
            if (isNullOrBlank()) null
            else value
        }
    }.getOrElse { null } ?: key.defaultValue

    internal operator fun get(key: LongKey): Long = runCatching {
        getPreferences().getLong(key.remoteKey, key.defaultValue)
    }.getOrElse { key.defaultValue }

    /**
     * Doubles are stored as Float, so precision is lost: 0.1 reads back as 0.10000000149011612.
     */
    internal operator fun get(key: DoubleKey): Double = runCatching {
        getPreferences().getFloat(key.remoteKey, key.defaultValue.toFloat())
    }.getOrElse { key.defaultValue }.toDouble()

    /**
     * The stored form is a comma-joined string, and entries that are not integers are dropped, so
     * "1,x,3" gives [1, 3] and "1, 2" gives [1]. A blank string gives an empty list, not the
     * default.
     */
    internal operator fun get(key: ListIntegerKey): List<Int> = runCatching {
        val value = getPreferences()
            .getString(key.remoteKey, key.defaultValue.joinToString(","))
            ?.split(",")
            ?.mapNotNull { it.toIntOrNull() }

        return@runCatching value
    }.getOrElse { null } ?: key.defaultValue

    /**
     * Inline and reified so enumValues can list T's constants, which are matched on remoteValue.
     */
    internal inline operator fun <reified T> get(key: StringEnumKey<T>): T
            where T : Enum<T>, T : RemoteEnumString =
        runCatching {
            val string =
                getPreferences().getString(key.remoteKey, key.defaultValue.remoteValue)
                    .run {
                        if (isNullOrBlank()) null
                        else this
                    } ?: key.defaultValue.remoteValue
            // first throws when no constant matches, and getOrElse turns that into the default
            // constant.
            enumValues<T>().first { it.remoteValue == string }
        }.getOrElse {
            key.defaultValue
        }

    /**
     * All branches write through one editor, converting the value to the type its getter reads.
     */
    internal fun FirebaseRemoteConfig.saveToLocal(keyType: RemoteKeys) {
        getPreferences().edit().run {
            val key = keyType.remoteKey
            when (keyType) {
                is BooleanKey -> putBoolean(
                    key,
                    runCatching {
                        // The default is used only when getBoolean throws, since its primitive
                        // result cannot be null.
                        getBoolean(key)
                    }.getOrElse {
                        null
                    } ?: keyType.defaultValue
                )

                is StringKey -> {
                    // The returned string is stored as is, and the getter treats a blank one as
                    // missing.
                    val value = runCatching {
                        getString(key)
                    }.getOrElse { keyType.defaultValue }

                    putString(key, value)
                }

                is LongKey -> putLong(
                    key,
                    runCatching {
                        // Active value first, then the defaults, else 0
                        val valueHandler = handler
                        // The activated cache wins. A key that is absent there or not numeric
                        // raises JSONException, which becomes null so the default cache is tried
                        // next.
                        val activeCache = valueHandler.activatedConfigsCache
                        val activeValue = activeCache.getBlocking()?.let { container ->
                            try {
                                container.configs.getLong(key)
                            } catch (e: JSONException) {
                                null
                            }
                        }
                        if (activeValue != null) {
                            // callListeners runs only for a value found among the activated
                            // configs, and it receives that cache's container, read again.
                            valueHandler.callListeners(key, activeCache.getBlocking())
                            activeValue
                        } else {
                            valueHandler.defaultConfigsCache.getBlocking()?.let { container ->
                                try {
                                    container.configs.getLong(key)
                                } catch (e: JSONException) {
                                    null
                                }
                            } ?: run {
                                // If neither cache has the key, 0 is stored, not
                                // keyType.defaultValue. The key default applies only when this
                                // block throws.
                                ConfigGetParameterHandler.logParameterValueDoesNotExist(key, "Long")
                                0L
                            }
                        }
                    }.getOrElse {
                        keyType.defaultValue
                    }
                )

                is DoubleKey -> putFloat(
                    key,
                    runCatching {
                        // Active value first, then the defaults, else 0
                        val valueHandler = handler
                        val activeCache = valueHandler.activatedConfigsCache
                        // Same lookup order as the Long branch, using getDouble, and the chosen
                        // value is then narrowed to Float.
                        val activeValue = activeCache.getBlocking()?.let { container ->
                            try {
                                container.configs.getDouble(key)
                            } catch (e: JSONException) {
                                null
                            }
                        }
                        if (activeValue != null) {
                            valueHandler.callListeners(key, activeCache.getBlocking())
                            activeValue
                        } else {
                            valueHandler.defaultConfigsCache.getBlocking()?.let { container ->
                                try {
                                    container.configs.getDouble(key)
                                } catch (e: JSONException) {
                                    null
                                }
                            } ?: run {
                                ConfigGetParameterHandler.logParameterValueDoesNotExist(key, "Double")
                                0.0
                            }
                        }
                    }.getOrElse {
                        keyType.defaultValue
                    }.toFloat()
                )

                is ListIntegerKey -> {
                    // The raw string is stored unparsed, and the getter splits it on every read.
                    val list = runCatching {
                        getString(key)
                    }.getOrElse { keyType.defaultValue.joinToString(",") }
                    putString(key, list)
                }

                is StringEnumKey<*> -> {
                    // A string naming no constant is still stored, and the getter falls back to
                    // the default.
                    val value = runCatching {
                        getString(key)
                    }.getOrElse { keyType.defaultValue.remoteValue }

                    putString(key, value)
                }
            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            apply()
        }
    }
}
