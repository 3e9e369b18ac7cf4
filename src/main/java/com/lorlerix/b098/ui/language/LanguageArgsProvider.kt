/*
 * Each case returns a lazy supplier that reads the intent only when invoked. The screen type comes
 * from "ARG_SCREEN_TYPE", the offset from "ARG_OFFSET" and the item from "arg_language". Each read
 * is wrapped in runCatching, so a thrown exception becomes null just like an absent or wrongly
 * typed extra, and the elvis operator then supplies the default.
 */
package com.lorlerix.b098.ui.language

import android.os.Build
import android.os.Parcelable
import com.lorlerix.b098.R
import com.lorlerix.b098.base.B098BaseActivity
import androidx.core.os.BundleCompat

// Reads the launch arguments of the language screens, falling back to defaults on a missing or bad extra.
internal fun LanguageArgsProvider(
    activity: B098BaseActivity<*>,
    caseIndex: Int
): () -> Any = {
    when (caseIndex) {
        0 -> {
            runCatching<LanguageScreenType?> {
                val intent = activity.intent
                val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                    if (Build.VERSION.SDK_INT >= 34) {
                        // On API 34 and up the typed overload returns null for an extra of another
                        // class.
                        intent.getParcelableExtra("ARG_SCREEN_TYPE", LanguageScreenType::class.java)
                    } else {
                        // On API 33 the extra is read untyped and its class checked afterwards
                        intent.getParcelableExtra<Parcelable>("ARG_SCREEN_TYPE")
                            .takeIf { LanguageScreenType::class.java.isInstance(it) }
                    }
                } else {
                    // Below API 33 only the untyped lookup is available; the safe cast turns a
                    // foreign Parcelable into null.
                    intent.getParcelableExtra<Parcelable>("ARG_SCREEN_TYPE") as? LanguageScreenType
                }
                parcelable as LanguageScreenType?
            }
                .getOrNull() ?: LanguageScreenType.Language
        }

        1 -> {
            // getIntExtra already yields 0 for a missing key, so the outer fallback only matters
            // if reading throws.
            runCatching<Int?> { activity.intent.getIntExtra("ARG_OFFSET", 0) }
                .getOrNull() ?: 0
        }

        else -> {
            runCatching<LanguageItem?> {
                // An intent with no extras at all gives null here and ends at the English default.
                val extras = activity.intent.extras
                if (extras != null) {
                    val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                        // On API 33 and up the typed lookup goes through BundleCompat.
                        BundleCompat.getParcelable(extras, "arg_language", LanguageItem::class.java)
                    } else {
                        // Below API 33 the untyped getter is used and then narrowed by a safe
                        // cast.
                        extras.getParcelable<Parcelable>("arg_language") as? LanguageItem
                    }
                    parcelable as LanguageItem?
                } else {
                    null
                }
            }
                .getOrNull() ?: LanguageItem("en", "English", R.drawable.b098_ic_flag_uk)
        }

    }
}
