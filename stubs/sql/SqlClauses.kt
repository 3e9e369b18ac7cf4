// Stand-in for photo_manager's SQL clause helper (SwitchLambda 15, unreached).
package sql

object SqlClauses {
    fun clause(prefix: String, value: Int?): Any = prefix + value
}
