/*
 * Handles the server reply to a QR payment request. Every failure dismisses the progress dialog
 * and the activity's sheet, then passes a stage 2500 ResultInfo to the ErrorCallback instead of
 * finishing the activity. A valid reply with QR data starts payment only when the
 * com.quamera.netspay package is installed and, outside debug mode, a handler for the netspay
 * scheme exists. The debug flag also picks bill payment over deep-link payment.
 */
package app.payment.ui;

import android.app.ProgressDialog;

import e.h.a.api.ProgressManager;
import e.h.a.api.ResponseParser;
import payment.gateway.sdk.callback.ErrorCallback;
import payment.gateway.sdk.callback.ResponseCallback;
import payment.gateway.sdk.exception.PaymentListException;
import e.h.a.log.Logger;
import e.h.a.model.QrResponse;
import app.payment.sdk.util.DialogUtils;
import app.payment.sdk.util.StringUtils;
import app.payment.result.ResultCodes;
import app.payment.result.ResultInfo;
import app.util.ContextHelper;

import okhttp3.Call;
import okhttp3.Response;

public class QrPaymentCallback implements ResponseCallback {

    public final QrPaymentActivity activity;
    public final ProgressDialog progressDialog;
    public final ErrorCallback callback;

    public QrPaymentCallback(final QrPaymentActivity activity, final ProgressDialog progressDialog,
                             final ErrorCallback errorCallback, final String otpValue, final String queryValue) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.callback = errorCallback;
    }

    /**
     * Logs both codes and hands the ready-made ResultInfo to the error callback unchanged.
     */
    @Override
    public void onFailure(final Call call, final ResultInfo resultInfo) {
        Logger.error(QrPaymentActivity.TAG, ContextHelper.newBuilder("ResponseCode: ").append(resultInfo.responseCode).toString());
        Logger.error(QrPaymentActivity.TAG, "ActionCode: " + resultInfo.actionCode);
        DialogUtils.dismissDialog(progressDialog);
        activity.dismissSheet();
        callback.onError(resultInfo);
    }

    @Override
    public void onSuccess(final Call call, final Response response) {
        ResultInfo resultInfo;

        try {
            // Dismissed before parsing so the dialog is gone whatever the outcome.
            DialogUtils.dismissDialog(progressDialog);

            // The body can be read only once; data is logged and then parsed.
            final String data = response.body().string();

            Logger.debug(QrPaymentActivity.TAG, "QR response " + data);

            QrResponse responseObj = (new ResponseParser()).parseQrResponse(data);

            // A null object and a null message both report code 69061 with action 1.
            if (responseObj == null) {
                Logger.error(QrPaymentActivity.TAG, "QR response object is null.");
                activity.dismissSheet();
                resultInfo = ResultCodes.buildResultForCode("2500", "69061", "1");
                callback.onError(resultInfo);
                return;
            }

            if (responseObj.getMessage() == null) {
                Logger.error(QrPaymentActivity.TAG, "QR response message object is null.");
                activity.dismissSheet();
                resultInfo = ResultCodes.buildResultForCode("2500", "69061", "1");
                callback.onError(resultInfo);
                return;
            }

            // In debug mode only the com.quamera.netspay installation is checked. Otherwise a handler
            // for the "netspay" URI is also required.
            boolean isLive;
            // The same debugEnabled flag also picks startBillPayment over startDeeplinkPayment
            // below.
            if (ProgressManager.getInstance().debugEnabled) {
                isLive = StringUtils.isAppInstalled("com.quamera.netspay", activity.context);
            } else {
                isLive = (StringUtils.isAppInstalled("com.quamera.netspay", activity.context));

                final boolean flag = StringUtils.canHandleUri("netspay", activity.context);

                if (!flag) {
                    Logger.error(QrPaymentActivity.TAG, "URI with scheme: " + "netspay"
                            + " and host: " + "payment" + " cannot be handled");
                }

                // Both conditions must hold. For example, an installed app with no netspay handler
                // gives false and reports 69071.
                isLive &= flag;
            }

            // getMessage is non-null here because of the earlier check.
            Logger.debug(QrPaymentActivity.TAG, "QR NetsTxnStatus " + responseObj.getMessage().getNetsTxnStatus());
            if (isLive) {
                // An empty QR data string counts as missing and reports 69061.
                if ((responseObj.getMessage() == null) || StringUtils.isEmpty(responseObj.getMessage().getQrData())) {
                    Logger.error(QrPaymentActivity.TAG, "QR payment information has been missing.");
                    activity.dismissSheet();
                    resultInfo = ResultCodes.buildResultForCode("2500", "69061", "1");
                    callback.onError(resultInfo);
                } else {
                    Logger.debug(QrPaymentActivity.TAG, "QR Data bundle " + responseObj.getMessage().getQrData());
                    // Debug mode goes to startBillPayment, otherwise startDeeplinkPayment; neither
                    // path calls the error callback.
                    if (ProgressManager.getInstance().debugEnabled) {
                        QrPaymentActivity.startBillPayment(activity, responseObj);
                    } else {
                        QrPaymentActivity.startDeeplinkPayment(activity, responseObj);
                    }
                }
            } else {
                Logger.error(QrPaymentActivity.TAG, "Please install [" + "com.quamera.netspay" + "] app before proceeding.");
                activity.dismissSheet();
                // Code 69071 marks the app-not-available case, distinct from the 69061 used for
                // bad replies.
                resultInfo = ResultCodes.buildResultForCode("2500", "69071", "1");
                callback.onError(resultInfo);
            }
        } catch (final PaymentListException e) {
            // A PaymentListException raised anywhere in the try reports 69061 like a bad reply;
            // any other exception reports 68001.
            Logger.error(QrPaymentActivity.TAG, e.getMessage());
            DialogUtils.dismissDialog(progressDialog);
            activity.dismissSheet();
            resultInfo = ResultCodes.buildResultForCode("2500", "69061", "1");
            callback.onError(resultInfo);
        } catch (final Exception e) {
            Logger.error(QrPaymentActivity.TAG, e.getMessage());
            DialogUtils.dismissDialog(progressDialog);
            activity.dismissSheet();
            resultInfo = ResultCodes.buildResultForCode("2500", "68001", "1");
            callback.onError(resultInfo);
        }
    }

}
