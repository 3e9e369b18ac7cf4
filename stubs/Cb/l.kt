// Stand-in for Play services' obfuscated Tasks statics (e = call, h = forException, b = await), as the unreached
// app.init.tasks.AnalyticsTask names them. Declarations only.
package Cb

import java.util.concurrent.Callable
import java.util.concurrent.Executor
import l6.n_2

object l {
    @JvmStatic
    fun e(callable: Callable<*>, executor: Executor): n_2<*> = TODO()

    @JvmStatic
    fun h(error: Exception): n_2<*> = TODO()

    @JvmStatic
    fun b(task: n_2<*>): Any? = null
}
