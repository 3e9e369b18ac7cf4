package listeners

import consent.InfoUpdateListeners
import result.AdResultSuccess
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Kind 19: a consent-info update that succeeded resumes the waiting request with success. */
class SuccessRelay(private val cont: Any, private val kind: Int) : InfoUpdateListeners.Success {
    @Suppress("UNCHECKED_CAST")
    override fun onConsentInfoUpdateSuccess() {
        (cont as Continuation<Any?>).resume(AdResultSuccess(Unit))
    }
}
