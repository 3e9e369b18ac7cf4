// Stand-in for a loader owner (ActionRunnable kind 12, unreached).
package loader

interface LoaderHost {
    fun onLoaderReleased()
}
