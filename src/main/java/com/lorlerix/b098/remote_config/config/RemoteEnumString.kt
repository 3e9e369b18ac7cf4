/*
 * Gives a type the string that represents it in remote config values.
 */
package com.lorlerix.b098.remote_config.config

interface RemoteEnumString {
    val remoteValue: String
}
