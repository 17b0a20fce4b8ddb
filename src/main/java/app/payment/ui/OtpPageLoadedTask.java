package app.payment.ui;

import com.quamera.enets.view.OTPCallBackWebView;

import app.payment.sdk.util.DialogUtils;

/**
 * Dismisses the progress dialog of the OTP web view.
 */
public class OtpPageLoadedTask implements Runnable {

    public final OTPCallBackWebView webView;

    public OtpPageLoadedTask(final OTPCallBackWebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        // Calls dismissDialog, while OtpPageErrorTask only calls hideDialog on the same dialog.
        // The field is read when run.
        DialogUtils.dismissDialog(webView.progressDialog);
    }
}
