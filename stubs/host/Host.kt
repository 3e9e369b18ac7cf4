// The androidx.activity owner and back dispatcher under the renamed names e_2 case 3 (unreached) uses, plus a
// Crashlytics queued-write task stand-in (e_2 case 12). 
package host

typealias HostActivity = androidx.activity.ComponentActivity

typealias HostDispatcher = androidx.activity.OnBackPressedDispatcher

class QueuedTask(owner: Any, kind: Int) : Runnable {
    override fun run() {}
}
