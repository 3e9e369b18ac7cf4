// Stand-in for Play services tasks' direct executor (DispatchRunnable cases 18 and 22, unreached).
package app.exec

import java.util.concurrent.Executor

class InlineExecutor : Executor {
    override fun execute(command: Runnable) {}
}
