/*
 * Shows a simple alert with a title, a message and one positive button whose text comes from a
 * string resource. The values are kept in fields and written to the saved state bundle.
 * `onCreateDialog` reads them back, because a recreated fragment is rebuilt through the
 * no-argument constructor with empty fields.
 */
package scan;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

@SuppressLint("ValidFragment")
public class MessageDialog extends DialogFragment {
    public int positiveButtonTextId;
    public String message;
    public String title;
    public boolean cancelable;

    public MessageDialog() {
    }


    /**
     * Used for a first display; the fields it sets survive recreation only through
     * `onSaveInstanceState`.
     */
    public MessageDialog(int positiveButtonTextId, String message, String title, boolean cancelable) {
        this.positiveButtonTextId = positiveButtonTextId;
        this.message = message;
        this.title = title;
        this.cancelable = cancelable;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match those read in `onCreateDialog`, or values are lost on recreation.
        outState.putInt("positiveButtonTextId", positiveButtonTextId);
        outState.putString("message", message);
        outState.putString("title", title);
        outState.putBoolean("cancelable", cancelable);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no saved state, the constructor values are used as they are.
        if (savedInstanceState != null) {
            positiveButtonTextId = savedInstanceState.getInt("positiveButtonTextId");
            message = savedInstanceState.getString("message");
            title = savedInstanceState.getString("title");
            cancelable = savedInstanceState.getBoolean("cancelable");
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setCancelable(cancelable)
                .setMessage(message)
                .setPositiveButton(positiveButtonTextId, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        return dialog.create();
    }

}
