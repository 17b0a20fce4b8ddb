/*
 * Builds JSON POST requests and sends them with OkHttp, turning every outcome into a
 * ResponseCallback call. sendRequest checks the header table, body and URL, builds a client with
 * 75-second timeouts, and asks buildRequest to attach either Content-Type alone or Content-Type
 * with hmac and KeyId. It then enqueues the call. The asynchronous Callback maps network
 * exceptions, HTTP status codes and the X-Status header to ResultInfo values built with the
 * caller's request type. Request type 1 gets a detailed status and X-Status mapping, and other
 * types get a short status check. Any exception thrown while the request is being prepared becomes
 * a failure with code 69004.
 */
package e.h.a.api;

import payment.gateway.sdk.callback.ResponseCallback;
import payment.gateway.sdk.exception.InvalidHeaderException;
import e.h.a.log.Logger;
import app.payment.sdk.util.StringUtils;
import app.payment.result.ResultCodes;
import app.payment.result.ResultInfo;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Callback;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class HttpRequestSender {
    public static final String TAG = "b";
    public HttpRequestSender() {
    }

    /**
     * Chooses the header set from the table size. Content-Type is checked first, so a table
     * without it fails at any size, and a one-entry table can only hold Content-Type. That case
     * sends Content-Type alone. A larger table must also carry non-empty hmac and KeyId, or an
     * InvalidHeaderException is thrown. The body is always encoded as JSON in UTF-8, whatever
     * Content-Type value is copied into the header.
     */
    public final Request buildRequest(final Hashtable<String, String> hashtable, final String url, final String body) throws InvalidHeaderException {
        Request request;
        if (StringUtils.isNullOrEmpty(hashtable.get("Content-Type"))) {
            throw new InvalidHeaderException("Content type header value cannot be null or empty.");
        }
        if (hashtable.size() == 1) {
            MediaType.Companion mediaTypeCompanion = MediaType.Companion;
            RequestBody requestBody = RequestBody.create(MediaType.get("application/json; charset=utf-8"), body);
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.method("POST", requestBody);
            builder.addHeader("Content-Type", hashtable.get("Content-Type"));
            request = builder.build();
        } else if (StringUtils.isNullOrEmpty(hashtable.get("hmac"))) {
            throw new InvalidHeaderException("HMAC header value cannot be null or empty.");
        } else if (StringUtils.isNullOrEmpty(hashtable.get("KeyId"))) {
            throw new InvalidHeaderException("KEY ID header value cannot be null or empty.");
        } else {
            MediaType.Companion mediaTypeCompanion = MediaType.Companion;
            RequestBody requestBody = RequestBody.create(MediaType.get("application/json; charset=utf-8"), body);
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            builder.method("POST", requestBody);
            builder.addHeader("Content-Type", hashtable.get("Content-Type"));
            builder.addHeader("hmac", hashtable.get("hmac"));
            builder.addHeader("KeyId", hashtable.get("KeyId"));
            request = builder.build();
        }
        return request;
    }

    /**
     * Returns nothing directly; every outcome, including a validation failure, reaches callback.
     * That happens either synchronously here or later on an OkHttp thread. The checks run in
     * order: an empty table gives 68001, then an empty body gives 69004, then an empty URL gives
     * 68001.
     */
    public void sendRequest(final String body, final String url, final ResponseCallback callback, final Hashtable<String, String> hashtable, final int requestType) {
        try {
            Logger.info(TAG, " URL : " + url);
            if (hashtable.size() == 0) {
                callback.onFailure(null, ResultCodes.buildResult(requestType, "68001", "1"));
            } else if (StringUtils.isNullOrEmpty(body)) {
                callback.onFailure(null, ResultCodes.buildResult(requestType, "69004", "1"));
            } else if (StringUtils.isNullOrEmpty(url)) {
                callback.onFailure(null, ResultCodes.buildResult(requestType, "68001", "1"));
            } else {
                // A new client is built for each call, with connect, write and read timeouts each
                // set to 75000 ms, that is 75 seconds.
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                clientBuilder.connectTimeout(75000L, unit);
                // write timeout
                clientBuilder.writeTimeout(75000L, unit);
                clientBuilder.readTimeout(75000L, unit);
                OkHttpClient client = clientBuilder.build();
                // buildRequest may throw InvalidHeaderException here. It is caught below and
                // reported as 69004, the same code an empty body gets.
                Request request = buildRequest(hashtable, url, body);
                // enqueue returns at once, and the callback methods run later on an OkHttp worker
                // thread rather than the caller's thread.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException exception) {
                        Logger.error(TAG + " HttpService", "onFailure() Request was: " + call.request());
                        // A SocketTimeoutException maps to 69002. Every other IOException,
                        // including socket and unknown-host errors, ends at 69003.
                        if (exception instanceof SocketTimeoutException) {
                            callback.onFailure(null, ResultCodes.buildResult(requestType, "69002", "1"));
                            return;
                        }
                        if (!(exception instanceof SocketException)) {
                            boolean unknownHost = exception instanceof UnknownHostException;
                        }
                        callback.onFailure(null, ResultCodes.buildResult(requestType, "69003", "1"));
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        Logger.info(TAG + " response ", "onResponse(): " + response);
                        int statusCode = response.code();
                        // A missing X-Status header becomes an empty string, so the string
                        // switches below never receive null. An empty value falls to each switch's
                        // default case.
                        String xStatus = response.header("X-Status");
                        if (xStatus == null) {
                            xStatus = "";
                        }
                        // Status and X-Status are logged at error level for every response,
                        // successful ones included.
                        Logger.error(TAG, "Status code : " + statusCode);
                        Logger.error(TAG, "X-status : " + xStatus);
                        int type = requestType;
                        // Request type 1 treats 200 and 202 as success and decodes every other
                        // status together with X-Status. Other types use the shorter checks after
                        // this block.
                        if (type == 1) {
                            if (statusCode == 200 || statusCode == 202) {
                                callback.onSuccess(call, response);
                            }
                            else {
                                // All candidate results are built up front and one is then chosen.
                                // generalError (69022 with "0") stays the result for any status
                                // and X-Status pair that no branch reassigns. Examples are 401
                                // with E01, 403 with E902, or 403 with an unknown value.
                                ResultInfo generalError = ResultCodes.buildResult(type, "69022", "0");
                                ResultInfo securityError = ResultCodes.buildResult(type, "69023", "0");
                                ResultInfo invalidRequest = ResultCodes.buildResult(type, "69004", "1");
                                ResultInfo invalidResponse = ResultCodes.buildResult(type, "69005", "1");
                                ResultInfo serverError = ResultCodes.buildResult(type, "69003", "3");
                                ResultInfo timeoutError = ResultCodes.buildResult(type, "69002", "1");
                                ResultInfo result = generalError;
                                // Example: status 400 with X-Status E906 logs the decryption
                                // message and reports securityError (69023). An unlisted value
                                // such as E99 gives serverError.
                                if (statusCode == 400) {
                                    switch (xStatus) {
                                        case "E03":
                                        case "E905":
                                            Logger.info(ResultCodes.TAG, "Malform Payload");
                                            result = invalidRequest;
                                            break;
                                        case "E906":
                                        case "E907":
                                            Logger.info(ResultCodes.TAG, "RSA/AES Decryption Error");
                                            result = securityError;
                                            break;
                                        default:
                                            result = serverError;
                                            break;
                                    }
                                } else if (statusCode == 401) {
                                    // Only E02 selects securityError. E01 and any other value just
                                    // log a message and leave generalError in place.
                                    if (xStatus.equals("E02")) {
                                        Logger.info(ResultCodes.TAG, "");
                                        result = securityError;
                                    } else if (xStatus.equals("E01")) {
                                        Logger.info(ResultCodes.TAG, "Security Failure - KeyId / Secret Error");
                                    } else {
                                        Logger.info(ResultCodes.TAG, "Signature Encryption Error");
                                    }
                                } else if (statusCode == 403) {
                                    // E04 picks securityError and E21 picks invalidRequest. The
                                    // API key codes and unknown values keep generalError.
                                    switch (xStatus) {
                                        case "E04":
                                            Logger.info(ResultCodes.TAG, "Signature does not match");
                                            result = securityError;
                                            break;
                                        case "E21":
                                            Logger.info(ResultCodes.TAG, "Invalid Parameter");
                                            result = invalidRequest;
                                            break;
                                        case "E902":
                                        case "E903":
                                        case "E904":
                                            Logger.info(ResultCodes.TAG, "API key Problem");
                                            break;
                                        default:
                                            break;
                                    }
                                } else if (statusCode == 404 || statusCode == 421 || statusCode == 429 || statusCode == 503) {
                                    // For 404, 421, 429 and 503, X-Status only chooses the log
                                    // message. The result is always serverError (69003 with "3"),
                                    // and an unrecognised value logs the rate-limit message.
                                    String message;
                                    switch (xStatus) {
                                        case "E11":
                                            message = "Unable to hit Remote Server";
                                            break;
                                        case "E12":
                                            message = "JMS Error";
                                            break;
                                        case "E22":
                                            message = "Service Temporarily Unavailable";
                                            break;
                                        case "E901":
                                            message = "Method / URL Not Found";
                                            break;
                                        case "E908":
                                            message = "Backend Service Unavailable";
                                            break;
                                        default:
                                            message = "Too many request";
                                            break;
                                    }
                                    Logger.info(ResultCodes.TAG, message);
                                    result = serverError;
                                } else if (statusCode == 500) {
                                    // The cases from E00 to E900 fall through: E00 logs all six
                                    // messages and E13 logs four, and every one of them ends with
                                    // serverError. E05 and E910 stand alone, and any other value
                                    // also gives serverError.
                                    switch (xStatus) {
                                        case "E00":
                                            Logger.info(ResultCodes.TAG, "General error");
                                            // falls through
                                        case "E06":
                                            Logger.info(ResultCodes.TAG, "Threatening content filter found a threat");
                                            // falls through
                                        case "E13":
                                            Logger.info(ResultCodes.TAG, "Message read error");
                                            // falls through
                                        case "E15":
                                            Logger.info(ResultCodes.TAG, "Internal security error");
                                            // falls through
                                        case "E16":
                                            Logger.info(ResultCodes.TAG, "Internal security error");
                                            // falls through
                                        case "E900":
                                            Logger.info(ResultCodes.TAG, "Error validating security from backend server");
                                            result = serverError;
                                            break;
                                        case "E05":
                                            Logger.info(ResultCodes.TAG, "Missing required parameter");
                                            result = invalidRequest;
                                            break;
                                        case "E910":
                                            Logger.info(ResultCodes.TAG, "Signature Error");
                                            result = securityError;
                                            break;
                                        default:
                                            result = serverError;
                                            break;
                                    }
                                } else if (statusCode == 501) {
                                    Logger.info(ResultCodes.TAG, "Not Implemented");
                                    result = serverError;
                                } else if (statusCode == 502) {
                                    // E14 falls through to E913, so both log the gateway message
                                    // and choose invalidResponse (69005). Any other value gives
                                    // serverError.
                                    switch (xStatus) {
                                        case "E14":
                                            Logger.info(ResultCodes.TAG, "Invalid Response Message from Client");
                                            // falls through
                                        case "E913":
                                            Logger.info(ResultCodes.TAG, "API Gateway response with invalid message");
                                            result = invalidResponse;
                                            break;
                                        default:
                                            result = serverError;
                                            break;
                                    }
                                } else if (statusCode == 504) {
                                    // E17 falls through to E909, and both choose timeoutError, the
                                    // same 69002 that a socket timeout produces.
                                    switch (xStatus) {
                                        case "E17":
                                            Logger.info(ResultCodes.TAG, "Timeout");
                                            // falls through
                                        case "E909":
                                            Logger.info(ResultCodes.TAG, "API gateway timeout");
                                            result = timeoutError;
                                            break;
                                        default:
                                            result = serverError;
                                            break;
                                    }
                                } else {
                                    result = serverError;
                                }
                                // The body is closed on every failure path because the failure
                                // callback receives no Response. On success the open response is
                                // handed over unclosed.
                                response.close();
                                callback.onFailure(call, result);
                            }
                        }
                        else if (statusCode == 500)
                        {
                            // For request types other than 1: 500 maps to 69022, and 403 and 503
                            // map to 69003. Any other 2xx is a success and everything else gives
                            // 69005. Unlike type 1, these failures pass a null Call.
                            response.close();
                            callback.onFailure(null, ResultCodes.buildResult(type, "69022", "1"));
                        }
                        else if (statusCode == 403)
                        {
                            response.close();
                            callback.onFailure(null, ResultCodes.buildResult(type, "69003", "1"));
                        }
                        else if (statusCode == 503)
                        {
                            response.close();
                            callback.onFailure(null, ResultCodes.buildResult(type, "69003", "1"));
                        }
                        else if (response.isSuccessful())
                        {
                            callback.onSuccess(call, response);
                        }
                        else {
                            response.close();
                            callback.onFailure(null, ResultCodes.buildResult(requestType, "69005", "1"));
                        }

                    }
                });
            }
        } catch (Exception e) {
            // Catches exceptions raised before the call is enqueued, such as an
            // InvalidHeaderException from buildRequest. With a null callback the failure is only
            // logged here.
            Logger.error(TAG, e.getMessage());
            if (callback != null) {
                callback.onFailure(null, ResultCodes.buildResult(requestType, "69004", "1"));
            }
        }
    }
}
