/*
 * Validates the key id, HMAC and body of a transaction request before anything is queued. It then
 * hands TaskRunner a background task that posts the body to a fixed listener endpoint with KeyId,
 * hmac and Content-Type headers. Because all three headers are present, HttpRequestSender takes
 * its three-header branch. Results and failures arrive asynchronously through the supplied
 * ResponseCallback, while missing fields throw before the task is queued. A lazily created shared
 * instance is exposed through getInstance.
 */
package e.h.a.api;

import lombok.SneakyThrows;
import payment.gateway.sdk.callback.ResponseCallback;
import payment.gateway.sdk.exception.MissingFieldException;
import app.payment.sdk.util.StringUtils;

import java.util.Hashtable;
import java.util.concurrent.Callable;

import tasks.TaskRunner;

public final class TransactionRequester {
    public static final String TAG = "c";
    public static TransactionRequester instance;

    public static TransactionRequester getInstance() {
        if (instance == null) {
            instance = new TransactionRequester();
        }
        return instance;
    }

    /**
     * SneakyThrows lets checked exceptions escape without a throws clause. The checks run in
     * order, so an empty keyId is reported even when hmac and the body are also empty.
     */
    @SneakyThrows
    public final void sendTransaction(final String keyId, final String hmac, final String requestBody, final int requestType, final ResponseCallback callback) {
        StringUtils stringUtils = null;
        if (stringUtils.isNullOrEmpty(keyId)) {
            throw new MissingFieldException("Key cannot be null or empty.");
        }else if (stringUtils.isNullOrEmpty(hmac)) {
            throw new MissingFieldException("HMAC value cannot be null or empty.");
        }else if (stringUtils.isNullOrEmpty(requestBody)) {
            throw new MissingFieldException("Transaction request body cannot be null or empty.");
        }else {
            TaskRunner.run(new Callable() {
                @Override
                public Object call() {
                    HttpRequestSender sender = new HttpRequestSender();
                    String body = requestBody;
                    String url = "https://uat-api.gateway.example:9065/GW2/TxnReqListener";
                    ResponseCallback responseCallback = callback;
                    Hashtable<String, String> hashtable = new Hashtable<>();
                    hashtable.put("KeyId", keyId);
                    hashtable.put("hmac", hmac);
                    hashtable.put("Content-Type", "application/json");
                    sender.sendRequest(body, url, responseCallback, hashtable, requestType);
                    return null;
                }
            });
        }
    }

}
