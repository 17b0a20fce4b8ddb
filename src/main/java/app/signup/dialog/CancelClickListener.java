/*
 * Handles the cancel text of UncheckConfirmDialog. It passes the dialog's confirmMode to
 * onUncheckCancelled on the dialog's listener, when one is set, and then dismisses the dialog.
 */
package app.signup.dialog;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements View.OnClickListener {
    public final UncheckConfirmDialog dialog;

    public CancelClickListener(UncheckConfirmDialog uncheckConfirmDialog) {
        this.dialog = uncheckConfirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UncheckConfirmDialog uncheckConfirmDialog = this.dialog;
        int i = UncheckConfirmDialog.TAG;
        Intrinsics.checkNotNullParameter(uncheckConfirmDialog, "this$0");
        UncheckConfirmDialog.UncheckListener uncheckListener = uncheckConfirmDialog.listener;
        if (uncheckListener != null) {
            uncheckListener.onUncheckCancelled(uncheckConfirmDialog.confirmMode);
        }
        // Dismissal happens whether or not a listener was set, so the dialog closes even when
        // nobody is notified.
        uncheckConfirmDialog.dismiss();
    }
}
