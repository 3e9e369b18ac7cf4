// Stand-in for the ad library's event-tracking ("Taichi") switch.
package com.facebook.appevents

/** The ad library's event-tracking ("Taichi") switch, turned on at start. */
object g_2 {
    @JvmField
    var a = false
}
