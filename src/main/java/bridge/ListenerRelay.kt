package bridge

import consent.ConsentForm
import consent.FormLoadListeners
import result.AdResultSuccess
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Kind 14: a consent form that loaded resumes the waiting request with the form. */
class ListenerRelay(private val target: Any, private val kind: Int) : FormLoadListeners.Success {
    @Suppress("UNCHECKED_CAST")
    override fun onConsentFormLoadSuccess(form: ConsentForm) {
        (target as Continuation<Any?>).resume(AdResultSuccess(form))
    }
}
