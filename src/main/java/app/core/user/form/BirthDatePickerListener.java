/*
 * Takes the date chosen in a date dialog, turns it into a first-of-month date string, stores it in
 * the owning AddressFormViewModel's value and then calls f() on that owner.
 */
package app.core.user.form;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import org.joda.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class BirthDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final AddressFormViewModel owner;

    public BirthDatePickerListener(AddressFormViewModel addressFormViewModel) {
        this.owner = addressFormViewModel;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        AddressFormViewModel addressFormViewModel = this.owner;
        Intrinsics.checkNotNullParameter(addressFormViewModel, "this$0");
        // The month is shifted down by one and clamped to 0..11: month 5 gives index 4, and any
        // month of 0 or below gives 0.
        int monthIndex = month - 1;
        if (monthIndex < 0) {
            monthIndex = 0;
        } else if (monthIndex > 11) {
            monthIndex = 11;
        }
        Calendar instance = Calendar.getInstance();
        // dayOfMonth is never read; the day is always 1, so index 4 yields a string ending in
        // -05-01.
        instance.set(year, monthIndex, 1);
        addressFormViewModel.value = LocalDate.fromCalendarFields(instance).toString();
        addressFormViewModel.f();
    }
}
