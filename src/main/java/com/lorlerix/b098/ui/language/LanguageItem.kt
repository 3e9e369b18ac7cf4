package com.lorlerix.b098.ui.language

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One row of the language list. choose and default are screen state on the shared list and do not
 * travel with the parcel.
 */
@Parcelize
data class LanguageItem(
    val code: String,
    val name: String,
    val flagId: Int
) : Parcelable {
    @IgnoredOnParcel
    var choose: Boolean = false

    @IgnoredOnParcel
    var default: Boolean = false
}
