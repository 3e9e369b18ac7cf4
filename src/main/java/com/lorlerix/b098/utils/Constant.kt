/*
 * Compile-time string constants named for language, splash and onboarding, kept in one object.
 */
package com.lorlerix.b098.utils

object Constant {
    const val LANGUAGE_DUP = "language_dup"
    const val SPLASH = "splash"
    const val ONBOARDING = "onboarding"
}
