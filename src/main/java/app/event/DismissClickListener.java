/*
 * Dialog button handler that dismisses the dialog it is attached to; the shared INSTANCE holds no
 * state, so it can be reused.
 */
package app.event;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
