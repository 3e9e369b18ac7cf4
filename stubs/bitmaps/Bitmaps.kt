// Stand-in for Glide's BitmapEncoder and BitmapResource (DispatchHolder's unreached encodeBitmap). Declarations only.
package bitmaps

import android.graphics.Bitmap
import encoding.EncodeOptions
import java.io.File
import pool.BitmapCache

interface BitmapFileEncoder {
    fun encodeBitmap(bitmap: PooledBitmap, file: File, options: EncodeOptions): Boolean
}

class PooledBitmap(pool: BitmapCache, bitmap: Bitmap)
