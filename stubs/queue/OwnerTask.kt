// Stand-in for a library queued task (ActionRunnable kind 10, unreached).
package queue

class OwnerTask(owner: Any) {
    var lock: Any? = null
}
