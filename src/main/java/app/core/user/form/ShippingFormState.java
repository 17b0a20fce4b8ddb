/*
 * Collects a name, a text value and a chosen country for sign-in, with an error flag and an error
 * object for each text field. createSignupModel turns complete state into a SignupModel. With any
 * part missing it returns null and, when asked, sets both error flags and error objects from which
 * fields are empty. CityPickerListener writes selected.
 */
package app.core.user.form;

import com.onegalleface.ogf.R;

import java.util.ArrayList;

import app.ui.callback2.LoginActionListener;
import app.common.model.CountryModel;
import app.model.SignupModel;
import kotlin.jvm.internal.Intrinsics;

public final class ShippingFormState {
    public ArrayList<CountryModel> options;
    public CountryModel selected;
    public k.l.i nameErrorMessage;
    public k.l.i textErrorMessage;
    public String name;
    public String text;
    public boolean nameError;
    public boolean textError;
    public LoginActionListener state;

    public ShippingFormState() {
        this.options = new ArrayList<>();
        this.nameErrorMessage = new k.l.i();
        this.textErrorMessage = new k.l.i();
    }

    // Property accessors, the form in which the sign-in binding reads and writes this state.
    public final ArrayList<CountryModel> getItems() {
        return options;
    }

    public final CountryModel getSelected() {
        return selected;
    }

    public final k.l.i getNameErrorMessage() {
        return nameErrorMessage;
    }

    public final k.l.i getTextErrorMessage() {
        return textErrorMessage;
    }

    public final boolean getNameError() {
        return nameError;
    }

    public final void setNameError(boolean nameError) {
        this.nameError = nameError;
    }

    public final boolean getTextError() {
        return textError;
    }

    public final void setTextError(boolean textError) {
        this.textError = textError;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final LoginActionListener getState() {
        return state;
    }

    /**
     * Requires a non-empty name, a non-empty text and a selected country; a missing country is not
     * reported as an error.
     */
    public final SignupModel createSignupModel(boolean showErrors) {
        if (!(name == null || name.length() == 0)) {
            if (!(text == null || text.length() == 0)) {
                CountryModel country = selected;
                if (country != null) {
                    String dialCode = country.getDialCode();
                    // A null dial code becomes an empty string, so a country without one still
                    // yields a model.
                    String number = dialCode == null ? "" : dialCode;
                    String nameValue = name;
                    Intrinsics.checkNotNull(nameValue);
                    String textValue = text;
                    Intrinsics.checkNotNull(textValue);
                    // The first two arguments are always null and false; the dial code, name and
                    // text follow in that order.
                    return new SignupModel(null, false, number, nameValue, textValue);
                }
            }
        }
        if (showErrors) {
            // Each flag is recomputed from its field, so a field filled since the last call has
            // its error cleared: name "x" with empty text gives nameError false and textError
            // true.
            nameError = name == null || name.length() == 0;
            textError = text == null || text.length() == 0;
            nameErrorMessage.h(name == null || name.length() == 0 ? R.string.error_field_required : 0);
            textErrorMessage.h(text == null || text.length() == 0 ? R.string.error_field_required : 0);
        }
        return null;
    }
}
