package payment.gateway.sdk.callback;

import app.payment.result.ResultBase;
import app.payment.result.ResultInfo;

// Written from its callers in this tree for a helper of the eNETS payment SDK (not served).
// The end of a payment: a result on success, the codes of the failure otherwise.
public interface ErrorCallback {
    void onSuccess(ResultBase result);

    void onError(ResultInfo info);
}
