/*
 * Keeps the suspended state of DispatchHolder.requestConsentInfo. On resume it stores the result,
 * sets the sign bit of state and re-enters requestConsentInfo with a null first argument and
 * itself as the continuation.
 */
package app.ads;

import app.core.DispatchHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public final DispatchHolder owner;
    public DispatchHolder pending;
    public DispatchHolder next;
    public Object result;
    public int state;

    public SaveContinuation(DispatchHolder owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.requestConsentInfo(null, this);
    }
}
