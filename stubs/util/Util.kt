// Stand-in for Media3's ParsableByteArray, Log/Assertions and Util.SDK_INT as DispatchHolder's unreached media kinds
// name them. Declarations only.
package util

interface ParsableBuffer {
    fun bytesLeft(): Int
    fun readInt(): Int
    fun readUnsignedByte(): Int
}

object DebugUtil {
    fun warn(tag: String, message: String) {}
    fun checkArgument(message: String, condition: Boolean) {}
}

object Platform {
    val sdkInt: Int = android.os.Build.VERSION.SDK_INT
}
