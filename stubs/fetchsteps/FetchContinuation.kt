// Stand-in for Remote Config's realtime fetch continuation (ActionRunnable kind 21, unreached).
package fetchsteps

import fetch.FetchScheduler

class FetchContinuation(scheduler: FetchScheduler, idTask: Any, tokenTask: Any, kind: Int)
