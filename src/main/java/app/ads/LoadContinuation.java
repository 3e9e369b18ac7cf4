/*
 * Holds the suspended state of DispatchHolder.obtainConsent. When resumed, it saves the result,
 * sets the sign bit of state and calls obtainConsent again with itself, so that method can carry
 * on.
 */
package app.ads;

import app.core.DispatchHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final DispatchHolder owner;
    public DispatchHolder pending;
    public Object result;
    public int state;

    public LoadContinuation(DispatchHolder dispatchHolder, Continuation<Object> completion) {
        super(completion);
        this.owner = dispatchHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.obtainConsent(this);
    }
}
