/*
 * Handles the confirm button of UncheckConfirmDialog. It passes the dialog's confirmMode to
 * onUncheckConfirmed on the listener, when one is set, and then dismisses the dialog.
 */
package app.signup.dialog;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    public final UncheckConfirmDialog dialog;

    public ConfirmClickListener(UncheckConfirmDialog uncheckConfirmDialog) {
        this.dialog = uncheckConfirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UncheckConfirmDialog uncheckConfirmDialog = this.dialog;
        int i = UncheckConfirmDialog.TAG;
        Intrinsics.checkNotNullParameter(uncheckConfirmDialog, "this$0");
        UncheckConfirmDialog.UncheckListener uncheckListener = uncheckConfirmDialog.listener;
        if (uncheckListener != null) {
            // The listener runs before dismiss(), so the dialog is still showing while the
            // confirmation is handled.
            uncheckListener.onUncheckConfirmed(uncheckConfirmDialog.confirmMode);
        }
        uncheckConfirmDialog.dismiss();
    }
}
