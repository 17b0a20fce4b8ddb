/*
 * Dialog button listener that cancels the held DatePickerFragment's dialog. When getDialog returns
 * null, the click does nothing.
 */
package app.ui.datepicker;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DatePickerCancelListener implements DialogInterface.OnClickListener {

    public final DatePickerFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Dialog fragmentDialog = fragment.getDialog();
        if (fragmentDialog != null) {
            fragmentDialog.cancel();
        }
    }

    public DatePickerCancelListener(DatePickerFragment datePickerFragment) {
        this.fragment = datePickerFragment;
    }
}
