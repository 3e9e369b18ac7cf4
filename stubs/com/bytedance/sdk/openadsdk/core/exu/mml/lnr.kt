// Stand-in for the Pangle SDK's obfuscated video controller (ActionRunnable kind 24, unreached). Declarations only.
package com.bytedance.sdk.openadsdk.core.exu.mml

interface lnr {
    fun yt(): Long
    fun mo(): Boolean
    fun jtx(): Long
    fun ud(): Boolean
}
