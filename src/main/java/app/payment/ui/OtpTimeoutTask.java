/*
 * Acts only if the client's pageLoading flag is still set when run; it then stops the owner's main
 * WebView and sends a result through PaymentResultSender. The owner's creditCardMode picks stage
 * 2300 for credit or 2200 for debit, both with code 69002 and action 3. A page that has finished
 * loading makes the task do nothing.
 */
package app.payment.ui;

import e.h.a.log.Logger;
import app.payment.sdk.util.PaymentResultSender;
import app.payment.result.ResultCodes;
import app.payment.result.ResultInfo;

import com.quamera.enets.view.OTPCallBackWebView;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Reports a server timeout when the OTP page is still loading.
 */
public class OtpTimeoutTask implements Runnable {
    public final OTPCallBackWebView.OtpCallbackWebViewClient callback;

    public OtpTimeoutTask(final OTPCallBackWebView.OtpCallbackWebViewClient callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.pageLoading) {
            callback.owner.mainWebView.stopLoading();

            ResultInfo resultInfo;
            if (callback.owner.creditCardMode) {
                Logger.error(callback.owner.logTag, " STAGE_CREDIT ERROR_SERVER_TIME_OUT");
                resultInfo = ResultCodes.buildResultForCode("2300", "69002", "3");
            } else {
                Logger.error(callback.owner.logTag, " STAGE_DEBIT ERROR_SERVER_TIME_OUT");
                resultInfo = ResultCodes.buildResultForCode("2200", "69002", "3");
            }
            PaymentResultSender.sendResult(resultInfo, (AppCompatActivity) callback.owner.activityContext);
        }
    }
}
