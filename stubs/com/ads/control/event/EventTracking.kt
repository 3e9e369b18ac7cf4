// Stand-in for the ad library's event-tracking ("Taichi") switch.
package com.ads.control.event

/** The ad library's event-tracking ("Taichi") switch, turned on at start. */
object EventTracking {
    @JvmField
    var enabled = false
}
