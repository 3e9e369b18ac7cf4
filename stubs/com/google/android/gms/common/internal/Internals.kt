// Stand-in for Play services' Preconditions and BaseGmsClient, as the unreached dispatch cases and
// NotificationPlugin's application-context constructor use them.
package com.google.android.gms.common.internal

object Preconditions {
    @JvmStatic
    fun checkNotNull(value: Any?) {}

    @JvmStatic
    fun checkState(condition: Boolean, message: Any) {}
}

interface BaseGmsClient {
    fun disconnect(reason: String)
}
