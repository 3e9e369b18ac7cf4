// Stand-in for Remote Config's realtime fetch completion listener (ActionRunnable kind 21, unreached).
package completion

import fetch.FetchScheduler

class FetchCompletion(kind: Int, scheduler: FetchScheduler, task: Any)
