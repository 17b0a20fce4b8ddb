/*
 * Mutable fields shared with BirthDatePickerListener, which writes value as a date string and then
 * calls f().
 */
package app.core.user.form;

import app.ui.callback2.NextButtonListener;
import androidx.fragment.app.FragmentManager;

public final class AddressFormViewModel extends k.l.a {
    public FragmentManager picker;
    public String value;
    public int visibility;
    public NextButtonListener formState;
}
