package app.network2;

import app.network.ApiCall;
import n.q.d;
import n.q.j.a.e_2;

/**
 * Continuation state of the suspending apiRequest call.
 */
@e_2(c = "com.mall.core.network.SafeApiRequestKt", f = "SafeApiRequest.kt", l = {14}, m = "apiRequest")
public final class ApiRequestContinuation extends n.q.j.a.c {
    public Object request;
    public Object result;
    public int label;

    @Override
    public final Object j(Object result) {
        this.result = result;
        // Setting the sign bit marks this state as resumed, so the apiRequest call reuses it
        // rather than starting fresh.
        label |= Integer.MIN_VALUE;
        return ApiCall.executeSafely(null, this);
    }

    public ApiRequestContinuation(d completion) {
        super(completion);
    }
}
