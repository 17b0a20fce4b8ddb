package app.payment.ui;

import com.quamera.enets.view.OTPCallBackWebView;

import app.payment.sdk.util.DialogUtils;

/**
 * Hides the progress dialog of the OTP web view.
 */
public class OtpPageErrorTask implements Runnable {

    public final OTPCallBackWebView webView;

    public OtpPageErrorTask(final OTPCallBackWebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        // Calls hideDialog, unlike OtpPageLoadedTask's dismissDialog. The dialog is read from the
        // web view when run.
        DialogUtils.hideDialog(webView.progressDialog);
    }
}
