// Stand-in for Glide's ResourceEncoder and Options (DispatchHolder's unreached encoder role). Declarations only.
package encoding

import java.io.File

class EncodeOptions

interface ResourceEncoder {
    fun getEncodeStrategy(options: EncodeOptions): Int
    fun encodeBitmap(data: Any, file: File, options: EncodeOptions): Boolean
}
