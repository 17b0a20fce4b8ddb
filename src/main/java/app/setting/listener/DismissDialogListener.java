/*
 * Shared, stateless button handler that dismisses the dialog it is attached to, whichever button
 * was pressed.
 */
package app.setting.listener;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener
{
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
