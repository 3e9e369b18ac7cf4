/*
 * Converts the answer from a consent ResultListener into the form its target expects. A null
 * ErrorInfo counts as success on either path. The target is cast without a check, so it must match
 * kind.
 */
package app.ads;

import kotlin.Unit;

import consent.ResultListener;
import consent.ErrorInfo;
import result.AdResult;
import result.AdResultFailure;
import result.AdResultSuccess;
import io.flutter.plugin.common.MethodChannel;

public final class ResultCallback implements ResultListener {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind 0 resumes a waiting coroutine, any other kind answers a reply callback
    @Override
    public final void onResult(ErrorInfo errorInfo) {
        AdResult result;
        switch (kind) {
            case 0:
                if (errorInfo != null) {
                    // A non-null error becomes an AdResultFailure, and the coroutine is resumed
                    // with it as a value rather than with a thrown exception.
                    result = new AdResultFailure(errorInfo);
                } else {
                    result = new AdResultSuccess(Unit.INSTANCE);
                }
            {
                kotlin.coroutines.Continuation<Object> continuation = (kotlin.coroutines.Continuation<Object>) target;
                continuation.resumeWith(result);
                break;
            }
            default:
                MethodChannel.Result reply = (MethodChannel.Result) target;
                if (errorInfo != null) {
                    // The numeric errorCode is sent as its decimal string, so 3 becomes "3",
                    // together with the message and no details.
                    reply.error(Integer.toString(errorInfo.errorCode), errorInfo.message, null);
                } else {
                    reply.success(null);
                }
                break;
        }
    }
}
