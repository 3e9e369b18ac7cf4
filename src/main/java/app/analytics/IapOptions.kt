/*
 * Holds a non-null untyped map of product revenue tokens plus an optional total token.
 */
package app.analytics

data class IapOptions(val productRevenueTokens: Map<*, *>, val totalRevenueToken: String?)
