// Stand-in for Play In-App Review's error-code tables (DispatchHolder kind 24, unreached).
package errors

object ReviewErrors {
    val messages: Map<Int, String> = emptyMap()
    val codeNames: Map<Int, String> = emptyMap()
}
