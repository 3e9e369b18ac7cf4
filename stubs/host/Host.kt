// A Crashlytics queued-write task stand-in (DeferredTask case 12).
package host

class QueuedTask(owner: Any, kind: Int) : Runnable {
    override fun run() {}
}
