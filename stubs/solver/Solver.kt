// Stand-in for ConstraintLayout solver internals (ArrayRow strengths, a row cache) and outlined StringBuilder starts,
// as DispatchHolder kind 1 (unreached) names them. Declarations only.
package solver

class RowCache

interface SolverRow {
    val strengths: FloatArray
}

object StringBuilders {
    fun start(text: String): StringBuilder = StringBuilder(text)
    fun startWith(text: String, suffix: String): StringBuilder = StringBuilder(text).append(suffix)
}
