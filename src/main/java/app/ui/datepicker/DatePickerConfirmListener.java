/*
 * Confirm listener that passes the current values of the year and month pickers to the fragment
 * listener's onDateSet.
 */
package app.ui.datepicker;

import android.content.DialogInterface;
import android.widget.NumberPicker;

public final class DatePickerConfirmListener implements DialogInterface.OnClickListener {

    public final DatePickerFragment fragment;

    public final NumberPicker yearPicker;

    public final NumberPicker monthPicker;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only year and month are picked; the day is always the first
        fragment.getListener().onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 1);
    }

    public DatePickerConfirmListener(DatePickerFragment datePickerFragment, NumberPicker numberPicker, NumberPicker numberPicker2) {
        this.fragment = datePickerFragment;
        this.yearPicker = numberPicker;
        this.monthPicker = numberPicker2;
    }
}
