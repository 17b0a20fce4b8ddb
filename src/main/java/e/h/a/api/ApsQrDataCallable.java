/*
 * Serializes a ConfirmResponse to JSON and posts it to a fixed endpoint when the task runs. The
 * outcome is passed to the stored ResponseCallback together with the request type. A fresh
 * HttpRequestSender does the HTTP work and sends asynchronously, so call returns null before any
 * response arrives.
 */
package e.h.a.api;

import com.google.gson.Gson;

import payment.gateway.sdk.callback.ResponseCallback;
import e.h.a.model.ConfirmResponse;

import java.util.Hashtable;
import java.util.concurrent.Callable;

public class ApsQrDataCallable implements Callable {
    public final int requestType;
    public final ResponseCallback callback;
    public final ConfirmResponse qrData;

    public ApsQrDataCallable(TransactionRequester TransactionRequester, ConfirmResponse qrData, ResponseCallback ResponseCallback, int requestType) {
        this.qrData = qrData;
        this.callback = ResponseCallback;
        this.requestType = requestType;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        String requestBody = new Gson().toJson(this.qrData);
        HttpRequestSender httpReqSender = new HttpRequestSender();
        String url = "https://uat2.gateway.example/GW2/getApsQrData";
        ResponseCallback ResponseCallback = this.callback;
        int type = this.requestType;
        // With only Content-Type in the table, buildRequest takes its single-header branch and
        // sends no hmac or KeyId headers.
        Hashtable<String, String> hashtable = new Hashtable<>();
        hashtable.put("Content-Type", "application/json");
        httpReqSender.sendRequest(requestBody, url, ResponseCallback, hashtable, type);
        return null;
    }
}
