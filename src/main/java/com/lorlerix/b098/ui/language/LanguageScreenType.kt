/*
 * Three @Parcelize singletons let a screen mode travel in an intent extra and be matched by type.
 */
package com.lorlerix.b098.ui.language

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LanguageScreenType: Parcelable {
    @Parcelize
    data object Language: LanguageScreenType()

    @Parcelize
    data object LanguageDup: LanguageScreenType()

    @Parcelize
    data object LanguageLoading: LanguageScreenType()
}
