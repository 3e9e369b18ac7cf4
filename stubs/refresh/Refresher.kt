// Stand-in for a library refresher (ActionRunnable kind 20, unreached).
package refresh

interface Refresher {
    fun refresh()
}
