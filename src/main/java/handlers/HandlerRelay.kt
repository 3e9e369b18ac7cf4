package handlers

import consent.InfoUpdateListeners
import consentdata.ConsentError
import result.AdResultFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Kind 17: a consent-info update that failed resumes the waiting request with its error. */
class HandlerRelay(private val target: Any, private val kind: Int) : InfoUpdateListeners.Failure {
    @Suppress("UNCHECKED_CAST")
    override fun onConsentInfoUpdateFailure(error: ConsentError) {
        (target as Continuation<Any?>).resume(AdResultFailure(error))
    }
}
