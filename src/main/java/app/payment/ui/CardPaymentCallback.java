/*
 * Handles the server reply to a card payment request made for PaymentCardDetails. A failed call,
 * an empty or unparsable reply, or a 3DS reply missing a field is reported through
 * PaymentResultSender with a stage 2300 or 2400 code. A complete 3DS reply sets
 * AppConfig.creditCardMode and opens the OTP web view. A non-3DS reply with a msg object finishes
 * the activity in one of two ways: with RESULT_OK plus the raw data and its hmac and keyId
 * headers, or with RESULT_CANCELED plus the stage and action codes. Both callbacks dismiss the
 * progress dialog first.
 */
package app.payment.ui;

import android.app.ProgressDialog;
import android.content.Intent;

import e.h.a.api.ResponseParser;
import payment.gateway.sdk.callback.ResponseCallback;
import app.payment.sdk.config.AppConfig;
import e.h.a.log.Logger;
import e.h.a.model.ConfigDefaults;
import e.h.a.model.PaymentResponse;
import app.payment.sdk.util.DialogUtils;
import app.payment.sdk.util.PaymentResultSender;
import app.payment.sdk.util.StringUtils;
import app.payment.result.ResultCodes;
import app.payment.result.ResultInfo;

import com.quamera.enets.view.PaymentCardDetails;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Headers;
import androidx.appcompat.app.AppCompatActivity;
import android.app.Activity;

public class CardPaymentCallback implements ResponseCallback {

    public final PaymentCardDetails activity;
    public final ProgressDialog progressDialog;

    public CardPaymentCallback(final PaymentCardDetails activity, final ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    /**
     * The ResultInfo arrives ready-made and is sent unchanged. The target is the activity's
     * context field cast to AppCompatActivity, while onSuccess passes the activity itself.
     */
    @Override
    public void onFailure(final Call call, final ResultInfo resultInfo) {
        Logger.error(PaymentCardDetails.TAG, resultInfo.responseCode);
        DialogUtils.dismissDialog(progressDialog);
        PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) activity.context);
    }

    @Override
    public void onSuccess(final Call call, final Response response) {
        // Dismissed before any parsing, so every outcome below, including the catch, leaves no
        // dialog showing.
        DialogUtils.dismissDialog(progressDialog);
        final String tag = PaymentCardDetails.TAG;
        ResultInfo resultInfo;

        try {
            if (StringUtils.isEmpty(response.body().toString())) {
                Logger.error(tag, "Empty response received.");
                resultInfo = ResultCodes.buildResultForCode("2300", "69005", "1");
            } else {
                // OkHttp lets a body be read only once, so the text is kept in data and reused
                // both for parsing and as transaction data in the OK result.
                final String data = response.body().string();
                Headers headers = response.headers();

                Logger.info(tag, "Credit card response received.");

                if (!StringUtils.isEmpty(data)) {
                    final PaymentResponse responseObj = (new ResponseParser()).parsePaymentResponse(data);
                    if (responseObj != null) {
                        // A null message selects the 3DS path. The checks run in order and the
                        // first failure wins, so an error code is reported even when the redirect
                        // fields are present.
                        if(responseObj.getMessage() == null) {
                            if (!StringUtils.isEmpty(responseObj.getErrorCode())) {
                                Logger.error(tag, "PAN request error occurred.");
                                resultInfo = ResultCodes.buildResultForCode("2300", "69045", "1");
                            } else if (StringUtils.isEmpty(responseObj.getAcsUrl())) {
                                Logger.error(tag, "Redirect URL either null or empty.");
                                resultInfo = ResultCodes.buildResultForCode("2300", "69042", "1");
                            } else if (StringUtils.isEmpty(responseObj.getPareq())) {
                                Logger.error(tag, "PAreq data either null or empty.");
                                resultInfo = ResultCodes.buildResultForCode("2300", "69045", "1");
                            } else if (StringUtils.isEmpty(responseObj.getTermUrl())) {
                                Logger.error(tag, "Terms URL either null or empty.");
                                resultInfo = ResultCodes.buildResultForCode("2300", "69045", "1");
                            } else if (StringUtils.isEmpty(responseObj.getMd())) {
                                Logger.error(tag, "MD data either null or empty.");
                                resultInfo = ResultCodes.buildResultForCode("2300", "69045", "1");
                            } else {
                                // Sets the shared flag before starting the OTP view, then returns
                                // so no result is sent from here.
                                AppConfig.creditCardMode = true;
                                activity.startOtpWebView(responseObj);
                                return;
                            }
                        } else {
                            // Read from the raw JSON rather than the parsed object. org.json's
                            // getString throws when msg is absent, which lands in the catch and
                            // reports stage 2300 with code 69005.
                            final String message = (new JSONObject(data)).getString("msg");

                            if (StringUtils.isEmpty(message)) {
                                Logger.error(tag, "NON 3DS request message object is null or empty.");
                                resultInfo = ResultCodes.buildResultForCode("2400", "69046", "2");
                            } else {
                                Logger.info(tag, "Message received.");

                                // Status "0" leads to the OK result. A null status throws and is
                                // reported by the catch as stage 2300 with code 69005.
                                if (responseObj.getMessage().getNetsTxnStatus().equalsIgnoreCase("0")) {
                                    // Null headers, a missing hmac or a missing keyId each report
                                    // stage 2400, code 69005, action 2.
                                    if (headers == null) {
                                        Logger.error(tag, "Header is null.");
                                        resultInfo = ResultCodes.buildResultForCode("2400", "69005", "2");
                                    } else if (StringUtils.isEmpty(headers.get("hmac"))) {
                                        Logger.error(tag, "HMAC is null or empty.");
                                        resultInfo = ResultCodes.buildResultForCode("2400", "69005", "2");
                                    } else if (StringUtils.isEmpty(headers.get("keyId"))) {
                                        Logger.error(tag, "keyId is null or empty.");
                                        resultInfo = ResultCodes.buildResultForCode("2400", "69005", "2");
                                    } else {
                                        // ConfigDefaults carries the raw body, the hmac header and
                                        // the keyId header back to the caller under the
                                        // SUCCESS_STATUS extra.
                                        ConfigDefaults configDefaults = new ConfigDefaults();
                                        configDefaults.defaultValueOne = data;
                                        configDefaults.defaultValueTwo = headers.get("hmac");
                                        configDefaults.defaultValueThree = headers.get("keyId");

                                        Logger.debug(tag, "Transaction Data received.");
                                        Logger.debug(tag, "HMAC received.");
                                        Logger.debug(tag, "KEY ID received.");

                                        Intent intent = new Intent();
                                        intent.putExtra("com.quamera.enets.view.extra.SUCCESS_STATUS", configDefaults);

                                        // setResult must come before finish for the calling
                                        // activity to receive the intent.
                                        activity.setResult(Activity.RESULT_OK, intent);
                                        activity.finish();
                                        return;
                                    }
                                } else {
                                    String txnStatus, actionStatus;
                                    Logger.error(tag, "Txn Status :" + responseObj
                                            .getMessage().getStageRespCode());

                                    // Fallbacks: an empty stage code becomes "240069046" and an
                                    // empty action code becomes "2", so the caller always gets
                                    // both extras.
                                    txnStatus = responseObj.getMessage().getStageRespCode();
                                    actionStatus = responseObj.getMessage().getActionCode();

                                    if (StringUtils.isEmpty(txnStatus)) {
                                        txnStatus = "240069046";
                                    }

                                    if (StringUtils.isEmpty(actionStatus)) {
                                        actionStatus = "2";
                                    }

                                    Intent intent = new Intent();
                                    intent.putExtra("com.quamera.enets.view.extra.CANCELLED_STATUS", txnStatus);
                                    intent.putExtra("com.quamera.enets.view.extra.ACTION_STATUS", actionStatus);
                                    Logger.error(PaymentResultSender.TAG, "error " + txnStatus + " " + actionStatus);
                                    // Cancelled results skip PaymentResultSender and go back only
                                    // through the activity result.
                                    activity.setResult(Activity.RESULT_CANCELED, intent);
                                    activity.finish();
                                    return;
                                }
                            }
                        }
                    } else {
                        Logger.error(tag, "Credit card response object is null.");
                        resultInfo = ResultCodes.buildResultForCode("2300", "69005", "1");
                    }
                } else {
                    Logger.error(tag, "Credit card response object is null.");
                    resultInfo = ResultCodes.buildResultForCode("2300", "69005", "1");
                }
            }

            // Reached only by branches that set resultInfo; every success or cancel path has
            // already returned.
            PaymentResultSender.sendResult(resultInfo, activity);
        } catch (final Exception e) {
            // Any exception, such as a JSON parse error or a null field dereferenced above, is
            // reported as stage 2300, code 69005, action 1.
            Logger.error(tag, e.getMessage());
            resultInfo = ResultCodes.buildResultForCode("2300", "69005", "1");
            PaymentResultSender.sendResult(resultInfo, activity);
        }
    }
}
