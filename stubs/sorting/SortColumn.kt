// Stand-in for photo_manager's order-by option (SwitchLambda 8, unreached).
package sorting

interface SortColumn {
    val name: String
    val ascending: Boolean
}
