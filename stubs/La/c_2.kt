// Stand-in for the obfuscated name of the Kotlin stdlib's ContinuationImpl, the base of the hand-decompiled
// continuations app.ads.LoadContinuation/SaveContinuation (nothing creates them). Declarations only.
package La

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class c_2(completion: c_2?) : Continuation<Any?> {
    override val context: CoroutineContext get() = EmptyCoroutineContext
    override fun resumeWith(result: Result<Any?>) {}
    abstract fun invokeSuspend(result: Any?): Any?
}
