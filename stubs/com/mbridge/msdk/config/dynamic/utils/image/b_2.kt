// Stand-in for the Mintegral SDK's obfuscated dynamic-view image utility (DeferredTask cases 0 and 1, unreached).
// Declarations only.
package com.mbridge.msdk.config.dynamic.utils.image

import android.graphics.Bitmap
import android.widget.ImageView

object b_2 {
    @JvmStatic
    fun b(bitmaps: Array<Bitmap?>, imageView: ImageView?) {}

    @JvmStatic
    fun i(imageView: ImageView?, shape: com.mbridge.msdk.video.dynview.shape.a_2) {}
}
