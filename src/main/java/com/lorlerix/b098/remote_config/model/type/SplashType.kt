/*
 * Closed set of splash variants, each singleton holding a fixed string type.
 */
package com.lorlerix.b098.remote_config.model.type

sealed class SplashType(val type: String) {
    data object Native : SplashType("native")
    data object Inter : SplashType("inter")
    data object AppOpen : SplashType("appopen")
}
