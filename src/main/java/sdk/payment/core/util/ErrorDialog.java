package sdk.payment.core.util;

import android.app.Activity;
import android.app.AlertDialog;

// Written from its callers in this tree for a helper of the eNETS payment SDK (not served).
// One message dialog at a time, shown over the card form.
public final class ErrorDialog {
    private static ErrorDialog instance;
    private AlertDialog dialog;

    public static ErrorDialog getInstance() {
        if (instance == null) {
            instance = new ErrorDialog();
        }
        return instance;
    }

    public void show(String title, String message, Activity activity) {
        dismiss();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
