// A Crashlytics queued-write task stand-in (e_2 case 12).
package host

class QueuedTask(owner: Any, kind: Int) : Runnable {
    override fun run() {}
}
