/*
 * Describes a codec string and can build one from a decoder configuration read from a BitReader.
 * fromDecoderConfig takes a profile and level from two bytes, picks a base codec name for the
 * profile and returns the assembled string as a kind-1 CodecInfo. toString renders the query
 * according to kind.
 */
package app.codec

import app.io.BitReader
import app.text.ClauseBuilder

class CodecInfo @JvmOverloads constructor(override val query: String, val kind: Int = 0) : CodecSpec {
    /**
     * check applies nothing, whatever the kind.
     */
    override fun check(statement: Statement) {
        // Nothing to apply.
    }

    /**
     * Kind 2 prints the query in angle brackets and kind 3 prints it bare; kinds 0 and 1, and any
     * other value, fall back to the inherited toString.
     */
    override fun toString(): String = when (kind) {
        2 -> "<$query>"
        3 -> query
        else -> super.toString()
    }

    companion object {
        @JvmStatic
        fun fromDecoderConfig(input: BitReader): CodecInfo? {
            // The first two bytes are not used.
            input.skip(2)
            val profileFlag = input.readUnsignedByte()
            // The profile is the upper seven bits of the byte; for example, 0x11 gives profile 8
            // and levelHi 1.
            val profile = profileFlag shr 1
            val levelHi = profileFlag and 1
            val levelLo = input.readUnsignedByte()
            // Any profile other than 4, 5, 7, 8 or 9 returns null before any string is built.
            val baseCodec = when (profile) {
                9 -> "avc3"
                8 -> "hev1"
                4, 5, 7 -> "dvhe"
                else -> return null
            }

            // Low bit of the first byte on top of the high five bits of the second byte
            val level = (levelHi shl 5) or ((levelLo shr 3) and 31)
            // Continuing the example, a second byte of 0x40 gives level (1 shl 5) or 8 = 40. The
            // builder starts as "hev1.08", and the "." separator is chosen because the level is 10
            // or more; levels below 10 get ".0".
            val query = ClauseBuilder.finishWithInt(
                level,
                if (level >= 10) "." else ".0",
                StringBuilder().append(baseCodec).append(".0").append(profile)
            )
            return CodecInfo(query, 1)
        }
    }
}
