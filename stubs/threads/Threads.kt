// Stand-in for firebase-common's CustomThreadFactory state and a settable future (under a reused placeholder name,
// not the app's splash ad manager), as DeferredTask cases 8 and 9 (unreached) name them. Declarations only.
package threads

import android.os.StrictMode

interface PriorityThreadFactory {
    val priority: Int
    val threadPolicy: StrictMode.ThreadPolicy?
}

interface SplashAdManager {
    fun complete(value: Any?)
    fun fail(error: Exception)
}
