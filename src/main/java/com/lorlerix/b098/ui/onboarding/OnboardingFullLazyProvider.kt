/*
 * Returns one of five lazily computed values for the full-screen onboarding page depending on
 * kind: its position argument, a native ad config, listener setup, or one of two ad views.
 */
package com.lorlerix.b098.ui.onboarding

import com.lorlerix.b098.remote_config.remoteLogic

/** Lazily built values for the full-screen onboarding page, selected by [kind]. */
class OnboardingFullLazyProvider(private val self: B098OnboardingFullFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // A missing arguments bundle or any thrown error falls back to position 0.
        0 -> runCatching { self.arguments?.getInt("ARG_POSITION") }.getOrNull() ?: 0
        1 -> if (self.position == 0) remoteLogic.nativeFullOnb1Config else remoteLogic.nativeFullOnb2Config
        2 -> { self.isNavigating = true; self.initListener(); Unit }
        3 -> self.binding.flNativeAd
        else -> self.binding.shimmerNativeAd.shimmerContainerNative
    }
}
