// Stand-in for Media3's ParsableByteArray as CodecInfo.fromDecoderConfig (unreached) reads it. Declarations only.
package app.io

interface BitReader {
    fun skip(count: Int)
    fun readUnsignedByte(): Int
}
