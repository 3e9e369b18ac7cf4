// Stand-in for Media3's Format, Format.Builder and MimeTypes (DispatchHolder kind 13, unreached). Declarations only.
package media

interface TrackFormat {
    val sampleMimeType: String?
    val selectionFlags: Int
    val language: String?
    val accessibilityChannel: Int
    val initializationData: List<ByteArray>?
}

class TrackFormatBuilder {
    var id: String? = null
    var sampleMimeType: String? = null
    var selectionFlags: Int = 0
    var language: String? = null
    var accessibilityChannel: Int = 0
    var initializationData: List<ByteArray>? = null
}

object MimeUtils {
    fun normalize(mimeType: String?): String? = null
}
