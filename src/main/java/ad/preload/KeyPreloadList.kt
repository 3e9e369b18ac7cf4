/*
 * Key for a list of ad ids plus a layout; list order affects equality.
 */
package ad.preload

data class KeyPreloadList (
    val listId: List<String>,
    val layoutId: Int
)
