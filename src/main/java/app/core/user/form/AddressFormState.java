/*
 * Plain mutable state for a list picker: the options offered, the chosen entry, an error object,
 * search text and flags. ItemPickerListener sets selected from options by tapped position.
 */
package app.core.user.form;

import java.util.ArrayList;

import app.ui.callback2.NextActionListener;
import app.common.model.CountryModel;

public final class AddressFormState {
    public ArrayList<CountryModel> options;
    public CountryModel selected;
    public k.l.i optionsError;
    public String searchText;
    public boolean errorShown;
    public NextActionListener selectedState;

    public AddressFormState() {
        this.options = new ArrayList<>();
        this.optionsError = new k.l.i();
    }
}
