package app.payment.sdk.util;

import android.app.Dialog;

// Written from its callers in this tree for a helper of the eNETS payment SDK (not served).
public final class DialogUtils {

    public static void show(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void dismissDialog(Dialog dialog) {
        dismiss(dialog);
    }

    public static void hideDialog(Dialog dialog) {
        dismiss(dialog);
    }
}
