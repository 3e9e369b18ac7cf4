// Stand-in for an outlined enum-ordinal lookup (app.dispatch2.DispatchTask kind 2, unreached).
package enums

object EnumOrdinals {
    fun ordinalOf(code: Int): Int = code
}
