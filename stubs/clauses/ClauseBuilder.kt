// Stand-in for photo_manager's outlined ORDER BY clause concatenation (SwitchLambda 8 and 9, unreached).
package clauses

object ClauseBuilder {
    fun build(first: String, separator: String, last: String): String = first + separator + last
}
