/*
 * Key pairing an ad id with a layout id; equal when both match.
 */
package ad.preload

data class KeyPreload (
    val adId: String,
    val layoutId: Int
)
