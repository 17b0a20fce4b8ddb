package scan;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * A spinner with a message that the user cannot dismiss; the task that shows it dismisses it. The
 * message comes through the constructor, so the lint check for fragment constructors is
 * suppressed, as in MessageDialog.
 */
@SuppressLint("ValidFragment")
public class ProgressDialog2 extends DialogFragment {
    public String message;

    public ProgressDialog2() {
    }

    public ProgressDialog2(String message) {
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy re-created after a configuration change has no task left to dismiss it, so it
        // shows nothing.
        if (savedInstanceState != null) {
            setShowsDialog(false);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        return dialog;
    }
}
