/*
 * Click listener that dismisses a given dialog when its view is tapped.
 */
package scan;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    /**
     * Kept from construction, so the listener always acts on the dialog it was built with.
     */
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

}
