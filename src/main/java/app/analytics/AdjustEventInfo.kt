/*
 * Pairs a nullable event name with a nullable time stored as text.
 */
package app.analytics

data class AdjustEventInfo(val name: String?, val time: String?)
