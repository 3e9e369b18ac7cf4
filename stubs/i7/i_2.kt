// Stand-in for Guava's SequentialExecutor state (obfuscated i7.i_2: b = queue, c = worker state, d = run count,
// f = logger), as DispatchRunnable case 15 (unreached) names it.
package i7

import java.util.ArrayDeque
import java.util.logging.Logger

class i_2 {
    @JvmField
    val b = ArrayDeque<Runnable>()

    @JvmField
    var c: Int = 0

    @JvmField
    var d: Long = 0

    companion object {
        @JvmField
        val f: Logger = Logger.getLogger("SequentialExecutor")
    }
}
