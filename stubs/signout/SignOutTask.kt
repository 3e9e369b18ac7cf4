// Stand-in for a Play services sign-out task (ActionRunnable kind 3, unreached).
package signout

interface SignOutTask {
    val connection: Any
}
