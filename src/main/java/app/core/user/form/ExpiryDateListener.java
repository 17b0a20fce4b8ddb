/*
 * Writes the date picked in a date dialog into the date of birth of the owning
 * TermsFormViewModel's address user, as a first-of-month date string, then calls f() on that
 * owner.
 */
package app.core.user.form;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import app.model.member.UserModel;
import org.joda.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;

public final class ExpiryDateListener implements DatePickerDialog.OnDateSetListener {
    public final TermsFormViewModel owner;

    public ExpiryDateListener(TermsFormViewModel termsFormViewModel) {
        this.owner = termsFormViewModel;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        TermsFormViewModel termsFormViewModel = this.owner;
        Intrinsics.checkNotNullParameter(termsFormViewModel, "this$0");
        UserModel userModel = termsFormViewModel.address;
        // With no user set, the picked date is dropped, but f() below still runs.
        if (userModel != null) {
            // The month is shifted down by one and clamped to 0..11, so month 12 gives 11 and
            // month 13 also gives 11; the day is fixed at 1 and dayOfMonth is not read.
            int monthIndex = month - 1;
            if (monthIndex < 0) {
                monthIndex = 0;
            } else if (monthIndex > 11) {
                monthIndex = 11;
            }
            Calendar instance = Calendar.getInstance();
            instance.set(year, monthIndex, 1);
            userModel.setDob(LocalDate.fromCalendarFields(instance).toString());
        }
        termsFormViewModel.f();
    }
}
