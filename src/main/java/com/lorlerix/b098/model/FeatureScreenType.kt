/*
 * Two parcelable singleton screen kinds, so a screen type can be put into a Bundle or Intent.
 */
package com.lorlerix.b098.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class FeatureScreenType : Parcelable {
    @Parcelize
    data object Feature1 : FeatureScreenType()

    @Parcelize
    data object Feature2 : FeatureScreenType()
}
