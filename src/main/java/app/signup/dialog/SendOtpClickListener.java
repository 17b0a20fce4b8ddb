/*
 * Handles the confirm button of OtpSendDialog. When both a phone number and a listener are
 * present, it calls onOtpSend with the confirm button as the view and the number, then dismisses
 * the dialog.
 */
package app.signup.dialog;

import android.view.View;
import android.widget.Button;

import app.ui.binding2.ActionDialogBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class SendOtpClickListener implements View.OnClickListener {
    public final OtpSendDialog dialog;

    public SendOtpClickListener(OtpSendDialog otpSendDialog) {
        this.dialog = otpSendDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OtpSendDialog otpSendDialog = this.dialog;
        int i = OtpSendDialog.TAG;
        Intrinsics.checkNotNullParameter(otpSendDialog, "this$0");
        String str = otpSendDialog.phone;
        // A missing number or listener skips the callback silently, and the dialog still closes.
        if (str != null) {
            OtpSendDialog.OtpSendListener otpSendListener = otpSendDialog.listener;
            if (otpSendListener != null) {
                ActionDialogBindingBase actionDialogBindingBase = otpSendDialog.binding;
                if (actionDialogBindingBase != null) {
                    Button button = actionDialogBindingBase.confirmButton;
                    Intrinsics.checkNotNullExpressionValue(button, "binding.correctAction");
                    otpSendListener.onOtpSend(button, str);
                } else {
                    // A null binding at click time throws UninitializedPropertyAccessException
                    // before dismiss() is reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        otpSendDialog.dismiss();
    }
}
