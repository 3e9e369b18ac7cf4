// Stand-in for Media3's MediaCodecAdapter.Configuration (DispatchHolder kind 21, unreached). Declarations only.
package config

interface CodecConfiguration {
    val codecInfo: Any
    val loudnessController: Any?
    val surface: Any?
    val mediaFormat: Any?
    val crypto: Any?
}
