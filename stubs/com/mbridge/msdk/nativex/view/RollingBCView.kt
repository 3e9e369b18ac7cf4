// Stand-in for the Mintegral SDK's RollingBCView (ActionRunnable kind 16, unreached). Declarations only.
package com.mbridge.msdk.nativex.view

interface RollingBCView {
    fun setScrollState(state: Int)
    fun populate()
}
