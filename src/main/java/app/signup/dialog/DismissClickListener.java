/*
 * Closes OtpSendDialog when its cancel button is clicked. It does not call the dialog's
 * OtpSendListener, so no OTP is requested.
 */
package app.signup.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final OtpSendDialog dialog;

    public DismissClickListener(OtpSendDialog otpSendDialog) {
        this.dialog = otpSendDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogFragment otpSendDialog = this.dialog;
        int i = OtpSendDialog.TAG;
        Intrinsics.checkNotNullParameter(otpSendDialog, "this$0");
        // dismiss() on a DialogFragment also removes the fragment, not only its window.
        otpSendDialog.dismiss();
    }
}
