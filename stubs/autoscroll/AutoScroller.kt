// Stand-in for androidx.core's ListViewAutoScrollHelper / AutoScrollHelper state (ActionRunnable kind 14, unreached).
// Declarations only.
package autoscroll

import android.view.View
import android.widget.ListView

interface ScrollAnimation {
    var startTime: Long
    var stopTime: Long
    var deltaTime: Long
    var stopValue: Float
    val rampDownDuration: Long
    val targetVelocity: Float
    fun getValueAt(time: Long): Float
}

interface AutoScroller {
    val targetView: View
    val listView: ListView
    val scrollAnimation: ScrollAnimation
    var animating: Boolean
    var needsReset: Boolean
    var needsCancel: Boolean
    fun shouldAnimate(): Boolean
}
