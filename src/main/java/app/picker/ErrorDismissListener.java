package app.picker;

import android.content.DialogInterface;

/**
 * Clears {@link ErrorDialogHelper#dialogShowing} when the error dialog is dismissed.
 */
public final class ErrorDismissListener implements DialogInterface.OnDismissListener {

    public static final ErrorDismissListener instance = new ErrorDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // One shared instance serves every error dialog, so dismissing any of them clears the
        // flag.
        ErrorDialogHelper.dialogShowing = false;
    }

}
