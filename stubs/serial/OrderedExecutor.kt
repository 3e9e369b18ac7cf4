// Stand-in for a serial executor (e_2 case 10, unreached).
package serial

interface OrderedExecutor {
    fun runNext()
}
