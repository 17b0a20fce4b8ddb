/*
 * Shows one alert dialog at a time for an error. The message comes from the ErrorModel, is
 * replaced by the poor-network text for codes 1991 and 1992, and falls back to the try-again text
 * when it is empty. Before showing, any dialog still on screen is dismissed. dialogShowing is set
 * here and cleared by ErrorDismissListener when a dialog closes.
 */
package app.picker;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import app.model.resource.ErrorModel;

import com.onegalleface.ogf.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Use this to show error based on error code
 * from ErrorModel and error body.
 */
public final class ErrorDialogHelper {

    /**
     * Holds the most recent dialog; its own dismiss listener clears it.
     */
    public static AlertDialog errorDialog;
    public static boolean dialogShowing;

    public static final ErrorDialogHelper instance = new ErrorDialogHelper();

    public final void showError(@NotNull Context context, @Nullable ErrorModel errorModel) {
        String errorMessage = errorModel != null ? errorModel.getErrorMessage() : null;
        if (errorMessage == null) errorMessage = "";
        final Integer errorCode = errorModel != null ? errorModel.getErrorCode() : null;
        // Codes 1991 and 1992 override any server text; for example code 1992 with message
        // "Timeout" shows the poor-network string.
        if ((errorCode != null && errorCode == 1992) ||
                (errorCode != null && errorCode == 1991)) {
            errorMessage = context.getString(R.string.error_poor_network);
        }

        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = context.getString(R.string.please_try_again);
        }

        // Dismissing the earlier dialog keeps this helper from stacking error dialogs.
        if (errorDialog != null && (errorDialog.isShowing() || dialogShowing)) {
            errorDialog.dismiss();
        }

        dialogShowing = true;

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.app_name_title));
        builder.setMessage(errorMessage);
        builder.setPositiveButton(android.R.string.ok, (DialogInterface.OnClickListener) null);

        builder.setOnDismissListener(dialog -> {
            ErrorDismissListener.instance.onDismiss(dialog);
            // The identity check stops an older dialog's late dismiss from clearing a newer dialog
            // assigned below.
            if (errorDialog == dialog) errorDialog = null;
        });

        errorDialog = builder.create();
        if (errorDialog == null) {
            throw new NullPointerException();
        }

        errorDialog.show();
    }

}
