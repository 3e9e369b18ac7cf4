/*
 * Makes an activity window draw edge to edge. One extension hides the status and navigation bars
 * until the user swipes, and the other lets content lay out behind the bars and, from Android 10,
 * into short-edge display cutouts.
 */
package com.lorlerix.b098.core.extentions

import android.os.Build
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

fun Window.hideSystemBar() {
    // Insets controller implementation depends on the running API level
    val controller = WindowInsetsControllerCompat(this, decorView)
    controller.hide(WindowInsetsCompat.Type.systemBars())
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

fun Window.setFullScreen() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    val version = Build.VERSION.SDK_INT
    // Below Android 11, the no-limits flag also lets the window extend past the screen
    // decorations.
    if (version < Build.VERSION_CODES.R) {
        setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }
    attributes = attributes.apply {
        if (version > Build.VERSION_CODES.P) {
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}
