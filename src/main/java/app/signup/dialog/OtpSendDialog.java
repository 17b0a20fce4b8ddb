/*
 * Shows a confirmation dialog before an OTP is sent to a phone number. The number arrives as the
 * "phone_number" argument and is copied into phone in onCreate. onCreateDialog then puts it in the
 * subtitle, so onCreate must run first. The cancel button only dismisses the dialog. The confirm
 * button hands phone to the listener, which callers set through the public listener field, and
 * then dismisses.
 */
package app.signup.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ActionDialogBindingBase;

import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;

public final class OtpSendDialog extends DialogFragment {
    public static final int TAG = 0;
    public ActionDialogBindingBase binding;
    /**
     * Called by the confirm button; while it is null, confirming only closes the dialog.
     */
    public OtpSendListener listener;
    /**
     * Stays null unless the arguments held a non-empty phone_number.
     */
    public String phone;

    public interface OtpSendListener {
        void onOtpSend(View view, String phone);
    }

    @Override // DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        // The view and the AlertDialog are both built on this AppTheme wrapper, so they use that
        // theme whatever the host's theme is.
        androidx.appcompat.view.ContextThemeWrapper wrapper = new androidx.appcompat.view.ContextThemeWrapper(getContext(), com.onegalleface.ogf.R.style.AppTheme);
        ViewDataBinding inflated = k.l.f.d(LayoutInflater.from(wrapper), com.onegalleface.ogf.R.layout.dialog_otp_send, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            LayoutInflater.from(wrapper),\n            R.layout.dialog_otp_send,\n            null,\n            false\n        )");
        this.binding = (ActionDialogBindingBase) inflated;
        ActionDialogBindingBase actionDialogBindingBase = this.binding;
        if (actionDialogBindingBase != null) {
            actionDialogBindingBase.subtitleText.setText(getString(com.onegalleface.ogf.R.string.send_otp_to_mobile_sub, phone));
            ActionDialogBindingBase actionDialogBindingBase2 = this.binding;
            if (actionDialogBindingBase2 != null) {
                actionDialogBindingBase2.cancelButton.setOnClickListener(new DismissClickListener(this));
                ActionDialogBindingBase actionDialogBindingBase3 = this.binding;
                if (actionDialogBindingBase3 != null) {
                    actionDialogBindingBase3.confirmButton.setOnClickListener(new SendOtpClickListener(this));

                    AlertDialog.Builder builder = new AlertDialog.Builder(wrapper);
                    ViewDataBinding viewDataBinding = this.binding;
                    if (viewDataBinding != null) {
                        builder.setView(viewDataBinding.j);
                        AlertDialog alertDialog = builder.create();
                        Intrinsics.checkNotNullExpressionValue(alertDialog, "Builder(wrapper)\n            .setView(binding.root)\n            .create()");

                        Dialog currentDialog = alertDialog;
                        if (currentDialog != null) {
                            // Touches outside the dialog do not close it. The back key still can,
                            // because setCancelable is not changed in this class.
                            currentDialog.setCanceledOnTouchOutside(false);
                        }

                        Dialog dialog = alertDialog;
                        if (dialog != null) {
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // A color of 0 is fully transparent, so the window's default
                                // background does not show and only the layout's own background is
                                // visible.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                        }
                        return alertDialog;
                    }
                }
            }
        }
        // Reached only if binding is null after the cast. The dialog cannot be built then, and
        // UninitializedPropertyAccessException is thrown.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        Bundle bundle2;
        String number;
        boolean isEmpty = true;
        super.onCreate(bundle);
        // isEmpty ends false only when arguments exist and phone_number is a non-null, non-empty
        // string.
        if (!(getArguments() == null || (number = getArguments().getString("phone_number")) == null || number.length() == 0)) {
            isEmpty = false;
        }
        if (!isEmpty && (bundle2 = getArguments()) != null) {
            String string = bundle2.getString("phone_number");
            phone = string;
        }
    }
}
