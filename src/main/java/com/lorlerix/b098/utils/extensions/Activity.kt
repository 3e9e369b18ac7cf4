/*
 * Activity extensions that turn showing the activity over the lock screen with the screen switched
 * on either on or off. From API 27 they call ScreenApi27. Below API 27 they add or clear the
 * deprecated FLAG_SHOW_WHEN_LOCKED and FLAG_TURN_SCREEN_ON window flags, joined by bitwise or.
 */
package com.lorlerix.b098.utils.extensions

import compat.ScreenApi27

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.view.WindowManager

fun Activity.turnScreenOffAndKeyguardOn() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        ScreenApi27.clearShowWhenLocked(this)
        ScreenApi27.clearTurnScreenOn(this)
    } else {
        @Suppress("DEPRECATION")
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
    }
}
fun Activity.turnScreenOnAndKeyguardOff() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        ScreenApi27.setShowWhenLocked(this)
        ScreenApi27.setTurnScreenOn(this)
    } else {
        @Suppress("DEPRECATION")
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
    }
    // After the window is set to show over the lock, this asks the system to dismiss the keyguard,
    // with no callback for the result.
    val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    keyguardManager.requestDismissKeyguard(this, null)
}
