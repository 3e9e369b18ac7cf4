// Stand-in for androidx.core's FontRequestWorker.TypefaceResult (DispatchHolder.onFontRetrieved, unreached).
package typeface

import android.graphics.Typeface

interface TypefaceResult {
    val resultCode: Int
    val typeface: Typeface?
}
