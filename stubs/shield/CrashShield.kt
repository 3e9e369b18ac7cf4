// Stand-in for the Facebook SDK's CrashShieldHandler (DeferredTask cases 16, 20-22, unreached). Declarations only.
package shield

object CrashShield {
    fun isCrashing(type: Class<*>): Boolean = false
    fun handleThrowable(type: Class<*>, error: Throwable) {}
}
