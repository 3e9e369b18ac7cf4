// Stand-in for androidx.activity's back-dispatcher lifecycle observer (DeferredTask case 3, unreached). Declarations only.
package lifecycle

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

class DispatchingObserver(kind: Int, dispatcher: Any, activity: Any) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {}
}
