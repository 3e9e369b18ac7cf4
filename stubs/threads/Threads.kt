// Stand-in for firebase-common's CustomThreadFactory state and a settable future, as DeferredTask cases 8 and 9
// (unreached) name them. Declarations only.
package threads

import android.os.StrictMode

interface PriorityThreadFactory {
    val priority: Int
    val threadPolicy: StrictMode.ThreadPolicy?
}

interface SettableFuture {
    fun complete(value: Any?)
    fun fail(error: Exception)
}
