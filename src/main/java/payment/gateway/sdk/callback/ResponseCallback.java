package payment.gateway.sdk.callback;

import app.payment.result.ResultInfo;

import okhttp3.Call;
import okhttp3.Response;

// Written from its callers in this tree for a helper of the eNETS payment SDK (not served).
// The answer of one gateway request: the response, or the codes of the failure.
public interface ResponseCallback {
    void onFailure(Call call, ResultInfo info);

    void onSuccess(Call call, Response response);
}
