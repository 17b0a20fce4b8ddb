/*
 * Holds the suspended state of the apiRequest call (the request, the last resume result and the
 * state label) and re-enters ApiCall.executeSafely when resumed.
 */
package app.network2;

import app.network.ApiCall;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state of the suspending apiRequest call.
 */
@DebugMetadata(c = "com.mall.core.network.SafeApiRequestKt", f = "SafeApiRequest.kt", l = {14}, m = "apiRequest")
public final class ApiRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object request;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label so the suspending function recognizes this
        // continuation as its own on re-entry.
        label |= Integer.MIN_VALUE;
        return ApiCall.INSTANCE.executeSafely(null, this);
    }

    public ApiRequestContinuation(Continuation completion) {
        super(completion);
    }
}
