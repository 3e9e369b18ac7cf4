// Stand-in for a serial executor (DeferredTask case 10, unreached).
package serial

interface OrderedExecutor {
    fun runNext()
}
