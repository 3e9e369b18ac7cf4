package com.lorlerix.b098.core.extentions

import android.os.Build
import android.view.Window
import android.view.WindowManager
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.bytedance.adsdk.ugeno.tvp.mo.a_2
import viewcontrol.ViewController
import windowinsets.InsetsControllerApi30
import windowinsets.InsetsControllerApi35
import windowinsets.InsetsControllerLegacy

fun Window.hideSystemBar() {
    val viewController = ViewController(decorView)
    val version = Build.VERSION.SDK_INT
    // Insets controller implementation depends on the running API level
    val wac: e_2 = when {
        version >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> InsetsControllerApi35(this, viewController)

        version >= Build.VERSION_CODES.R -> InsetsControllerApi30(this, viewController)

        else -> InsetsControllerLegacy(this, viewController)
    }
    // The same controller instance receives both calls, in this order.
    wac.m()
    wac.g()
}

fun Window.setFullScreen() {
    c_2.f(this, false)
    val version = Build.VERSION.SDK_INT
    // Before API 30 the no-limits layout is requested through window flags. From API 30 on, this
    // step is skipped.
    if (version < Build.VERSION_CODES.R) {
        setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }
    // Assigning attributes back applies the edited layout params to the window.
    attributes = attributes.apply {
        if (version > Build.VERSION_CODES.P) {
            a_2.s(this)
        }
    }
}
