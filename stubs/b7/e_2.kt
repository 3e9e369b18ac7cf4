// Stand-in for an obfuscated Firebase Analytics id callable (0 = app instance id, 1 = session id), as the unreached
// app.init.tasks.AnalyticsTask names it. Declarations only.
package b7

import java.util.concurrent.Callable

class e_2(analytics: Any, kind: Int) : Callable<Any?> {
    override fun call(): Any? = null
}
