/*
 * Turns raw JSON response text into typed payment, config and QR objects with Gson, one method per
 * response type. Every method applies the same two guards. Null or empty text is logged and
 * rejected. Any exception raised while parsing is logged and rethrown as InvalidResponseException
 * with the original message, so callers handle one checked exception type. The class has no
 * instance fields, so one instance can serve any number of calls.
 */
package e.h.a.api;

import com.google.gson.Gson;
import payment.gateway.sdk.exception.InvalidResponseException;
import e.h.a.log.Logger;
import e.h.a.model.ConfigResponse;
import e.h.a.model.PaymentResponse;
import e.h.a.model.QrResponse;
import app.payment.sdk.util.StringUtils;

public final class ResponseParser {
    /**
     * Passed as the tag to Logger, which prefixes it, so these entries show up under
     * "ENETS_SDK_LOG - a".
     */
    public static final String TAG = "a";

    public PaymentResponse parsePaymentResponse(String str) throws InvalidResponseException {
        if (StringUtils.isNullOrEmpty(str)) {
            Logger.error(TAG, "Response is null or empty.");
            throw new InvalidResponseException("Response is null or empty.");
        }
        try {
            // JSON keys are matched through each model's @SerializedName names. Keys with no
            // matching field are ignored, and keys that are absent leave their fields null.
            return new Gson().fromJson(str, PaymentResponse.class);
        } catch (Exception e2) {
            Logger.error(TAG, e2.getMessage());
            // Only the message text is carried over; the caught exception is not attached as a
            // cause.
            throw new InvalidResponseException(e2.getMessage());
        }
    }

    public ConfigResponse parseConfigResponse(String str) throws InvalidResponseException {
        if (StringUtils.isNullOrEmpty(str)) {
            Logger.error(TAG, "Response is null or empty.");
            throw new InvalidResponseException("Response is null or empty.");
        }
        try {
            return new Gson().fromJson(str, ConfigResponse.class);
        } catch (Exception e2) {
            Logger.error(TAG, e2.getMessage());
            throw new InvalidResponseException(e2.getMessage());
        }
    }

    public QrResponse parseQrResponse(String str) throws InvalidResponseException {
        if (StringUtils.isNullOrEmpty(str)) {
            Logger.error(TAG, "Response is null or empty.");
            throw new InvalidResponseException("Response is null or empty.");
        }
        try {
            return new Gson().fromJson(str, QrResponse.class);
        } catch (Exception e2) {
            Logger.error(TAG, e2.getMessage());
            throw new InvalidResponseException(e2.getMessage());
        }
    }
}
