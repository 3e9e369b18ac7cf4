/*
 * Carries the size, compression format, quality and frame of a thumbnail request, with equality
 * and hashing over all five values.
 */
package app.media

import android.graphics.Bitmap
import app.core.CoreOutlines

class ThumbLoadOption(val width: Int, val height: Int, val format: Bitmap.CompressFormat, val quality: Int, val frame: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ThumbLoadOption) {
            return false
        }

        // Two options are equal only when every field matches, frame included.
        return this.width == other.width && this.height == other.height && this.format == other.format && this.quality == other.quality && this.frame == other.frame
    }

    override fun hashCode(): Int {
        // width, height, format, quality and frame enter the hash in constructor order, with 31 as
        // the multiplier at each step. Fields that are equal under equals therefore always give
        // the same hash.
        val heightHash = CoreOutlines.hashInt(height, width.hashCode() * 31, 31)
        val qualityHash = CoreOutlines.hashInt(quality, (format.hashCode() + heightHash) * 31, 31)
        return frame.hashCode() + qualityHash
    }

    override fun toString(): String {
        return "ThumbLoadOption(width=$width, height=$height, format=$format, quality=$quality, frame=$frame)"
    }
}
