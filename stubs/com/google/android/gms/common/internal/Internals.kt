// Stand-in for Play services' obfuscated Preconditions (D_2: h = checkNotNull, j = checkState) and BaseGmsClient
// (f_2), as the unreached dispatch cases and NotificationPlugin's merged constructor name them. Declarations only.
package com.google.android.gms.common.internal

object D_2 {
    @JvmStatic
    fun h(value: Any?) {}

    @JvmStatic
    fun j(message: String, condition: Boolean) {}
}

interface f_2 {
    fun disconnect(reason: String)
}
