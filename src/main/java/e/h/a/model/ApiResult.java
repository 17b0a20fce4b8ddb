/*
 * Serializable holder pairing a parsed config response with an error callback; the config stays
 * null until assigned.
 */
package e.h.a.model;

import java.io.Serializable;
import payment.gateway.sdk.callback.ErrorCallback;

public class ApiResult implements Serializable {
    public ConfigResponse configResponse = null;
    public ErrorCallback txnInfo;

    public ApiResult() {
    }
}
