// Stand-in for a library's empty default value (ActionRunnable kind 8, unreached).
package values

object Defaults {
    val empty: Any = Defaults
}
