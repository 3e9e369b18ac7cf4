/*
 * Trims and parses to Int, falling back to 0 on any error: " 42 " gives 42, "4.5" gives 0.
 */
package com.lorlerix.b098.utils.extensions

fun String.toTimeInt(): Int {
    return try {
        this.trim().toInt()
    } catch (_: Exception) {
        0
    }
}
