package app.core.user.form;

import app.ui.callback2.NextButtonListener;
import k.n.c.c0;

public final class AddressFormViewModel extends k.l.a {
    public c0 picker;
    /**
     * This is a yyyy-MM-dd string set by BirthDatePickerListener, always on day 01.
     */
    public String value;
    public int visibility;
    public NextButtonListener formState;
}
