package callbacks

import consent.FormLoadListeners
import consentdata.ConsentError
import result.AdResultFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Kind 16: a consent form that failed to load resumes the waiting request with the error. */
class CallbackRelay(private val target: Any, private val kind: Int) : FormLoadListeners.Failure {
    @Suppress("UNCHECKED_CAST")
    override fun onConsentFormLoadFailure(error: ConsentError) {
        (target as Continuation<Any?>).resume(AdResultFailure(error))
    }
}
