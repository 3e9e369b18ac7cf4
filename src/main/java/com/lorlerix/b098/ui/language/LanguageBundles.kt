package com.lorlerix.b098.ui.language

import android.os.Bundle
import androidx.core.os.BundleCompat

/**
 * The screen type travels as a Parcelable (see B098LanguageActivity.start), so it is read back as
 * one; a missing key or another type gives null.
 */
fun <T> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    BundleCompat.getParcelable(this, key, clazz)
