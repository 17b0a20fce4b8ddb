/*
 * Receives the outcome of a payment-list request, first dismissing the progress dialog held by the
 * given ProgressManager in both the failure and success cases. It then either reports an error
 * through the ErrorCallback or shows the payment list sheet. On success the body is read once and
 * screened for emptiness and HTML. It is then parsed by ResponseParser into a ConfigResponse and
 * validated by the QrPaymentActivity sheet before being shown on the owning activity's fragment
 * manager. Every error path reports a result built for code 2100.
 */
package e.h.a.api;

import payment.gateway.sdk.callback.ErrorCallback;
import payment.gateway.sdk.callback.ResponseCallback;
import payment.gateway.sdk.exception.PaymentListException;
import e.h.a.log.Logger;
import e.h.a.model.ConfigResponse;
import app.payment.ui.QrPaymentActivity;
import app.payment.sdk.util.DialogUtils;
import app.payment.sdk.util.StringUtils;
import app.payment.result.ResultCodes;
import app.payment.result.ResultInfo;

import androidx.appcompat.app.AppCompatActivity;

import okhttp3.Call;
import okhttp3.Response;

public class PaymentListCallback implements ResponseCallback {

    public final ProgressManager progressHolder;
    public final ErrorCallback callback;
    public final AppCompatActivity dialogOwner;

    @Override
    public void onFailure(Call call, ResultInfo info) {
        DialogUtils.dismissDialog(progressHolder.progressDialog);
        callback.onError(info);
    }

    @Override
    public void onSuccess(Call call, Response response) {
        DialogUtils.dismissDialog(progressHolder.progressDialog);
        String TAG = ProgressManager.TAG;
        try {
            if (StringUtils.isNullOrEmpty(response.body().toString())) {
                Logger.error(TAG, "Empty response received.");
                callback.onError(ResultCodes.buildResultForCode("2100", "69005", "1"));
                return;
            }

            // string() consumes the body, so it can be read only once; every later check works on
            // data.
            String data = response.body().string();
            Logger.info(TAG, "Payment List received, length : " + data.length());

            if (StringUtils.isNullOrEmpty(data)) {
                Logger.error(TAG, "Null response received.");
                callback.onError(ResultCodes.buildResultForCode("2100", "69005", "1"));
                return;
            }

            // A body containing an html tag is treated as a server error page rather than JSON,
            // and it gets code 69003 instead of 69005.
            if (data.contains("<html>")) {
                Logger.error(TAG, "Internal server error.");
                callback.onError(ResultCodes.buildResultForCode("2100", "69003", "1"));
                return;
            }

            ConfigResponse resp = new ResponseParser().parseConfigResponse(data);

            if (resp == null) {
                Logger.error(TAG, "Null response received.");
                callback.onError(ResultCodes.buildResultForCode("2100", "69005", "1"));
                return;
            }

            if (resp.getMessage() == null) {
                Logger.error(TAG, "Null response received.");
                callback.onError(ResultCodes.buildResultForCode("2100", "69005", "1"));
                return;
            }

            Logger.info(TAG, "PaymentList GatewayTxnStatus " + resp.getMessage().getNetsTxnStatus());

            // The sheet is a shared static instance, created on first use and reused for later
            // lists. If it is already added it is dismissed, so it can be shown again with the new
            // data.
            if (QrPaymentActivity.activeInstance == null) {
                QrPaymentActivity.activeInstance = new QrPaymentActivity();
            }

            QrPaymentActivity panListSheet = QrPaymentActivity.activeInstance;
            if (null != panListSheet && panListSheet.isAdded()) {
                panListSheet.dismiss();
            }


            panListSheet.callback = callback;
            int result = panListSheet.validatePaymentList(resp);

            Logger.info(TAG, "initPaymentList result " + result);

            // validatePaymentList returning 0 shows the sheet. A result of 2 maps to code 69021,
            // and any other nonzero value maps to 69005.
            if (result == 0) {
                panListSheet.show(dialogOwner.getSupportFragmentManager(), "BottomSheet");
            } else {
                callback.onError(ResultCodes.buildResultForCode("2100", result == 2 ? "69021" : "69005", "1"));
            }

        } catch (PaymentListException e) {
            // Any parse or sheet failure is reported with 69005, and the progress dialog is
            // dismissed again on this path.
            Logger.error(TAG, PaymentListException.class.getSimpleName() + ": " + e.getMessage());
            DialogUtils.dismissDialog(progressHolder.progressDialog);
            callback.onError(ResultCodes.buildResultForCode("2100", "69005", "1"));

        } catch (Exception e) {
            Logger.error(TAG, e.getClass().getSimpleName() + ": " + e.getMessage());
            DialogUtils.dismissDialog(progressHolder.progressDialog);
            callback.onError(ResultCodes.buildResultForCode("2100", "69005", "1"));
        }
    }

    public PaymentListCallback(ProgressManager progressHolder, ErrorCallback callback, AppCompatActivity dialogOwner) {
        this.progressHolder = progressHolder;
        this.callback = callback;
        this.dialogOwner = dialogOwner;
    }
}
