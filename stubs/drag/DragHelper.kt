// Stand-in for androidx.customview's ViewDragHelper state setter (ActionRunnable kind 17, unreached).
package drag

interface DragHelper {
    fun setState(state: Int)
}
