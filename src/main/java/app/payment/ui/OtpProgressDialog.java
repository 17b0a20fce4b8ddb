package app.payment.ui;

import android.app.ProgressDialog;
import android.content.Context;

import com.quamera.enets.view.OTPCallBackWebView;

/**
 * Progress dialog that cancels the OTP payment when back is pressed.
 */
public class OtpProgressDialog extends ProgressDialog {

    public final OTPCallBackWebView webView;

    public OtpProgressDialog(final OTPCallBackWebView webView, Context context) {
        super(context);
        this.webView = webView;
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling, so back hides the loading and cancels the payment
        // instead of just closing the dialog.
        OTPCallBackWebView.hideLoading(webView);
        webView.cancelPayment();
    }
}
