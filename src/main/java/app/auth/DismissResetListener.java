/*
 * Clears ErrorDialogHelper.dialogShowing when a dialog is dismissed; showErrorDialog attaches this
 * shared instance to the dialogs it builds.
 */
package app.auth;

import android.content.DialogInterface;

public final class DismissResetListener implements DialogInterface.OnDismissListener {

    public static final DismissResetListener instance = new DismissResetListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ErrorDialogHelper.dialogShowing = false;
    }
}
