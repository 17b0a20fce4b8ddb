/*
 * Checks the postcode and street fields of an address form when validateField is called for one of
 * them. A pending change flag makes it check once that the stored address value is non-empty, set
 * the matching error object and clear the flag. A postcode of six or more characters is also
 * passed, trimmed, to nextListener unless the fixed street or postcode matches.
 */
package app.core.user.form;

import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.onegalleface.ogf.R;

import app.model.member.AddressModel;
import app.model.member.UserModel;
import app.ui.callback2.PhoneNextListener;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PostcodeFormViewModel extends k.l.a {
    public UserModel address;
    public k.l.i postcodeError;
    public k.l.i streetError;
    public PhoneNextListener nextListener;
    public boolean postcodeChanged;
    public boolean streetChanged;

    public PostcodeFormViewModel() {
        this.postcodeError = new k.l.i();
        this.streetError = new k.l.i();
    }

    public final void validateField(View view, Editable editable, TextInputEditText street1View) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(street1View, "street1View");
        int id = view.getId();
        String value = null;
        // The view id picks the field; any id other than the two known ones does nothing.
        if (id == R.id.postcode) {
            if (postcodeChanged) {
                UserModel userModel = address;
                if (userModel != null) {
                    AddressModel addressModel = userModel.getAddress();
                    if (addressModel != null) {
                        value = addressModel.getPostalCode();
                    }
                }
                // The check reads the postcode held in the address model, not the editable text; a
                // null user or address counts as empty and gets error_field_required, otherwise 0
                // is passed.
                postcodeError.h(value == null || value.length() == 0 ? R.string.error_field_required : 0);
                // Clearing the flag makes the required check run once per change; later calls skip
                // it until the flag is set again.
                postcodeChanged = false;
            }
            // no lookup for this fixed street and postcode
            if (String.valueOf(editable).length() >= 6
                    && !Intrinsics.areEqual(String.valueOf(street1View.getText()), "1 Sample Road")
                    && !Intrinsics.areEqual(String.valueOf(editable), "100001")) {
                // Reached only with six or more untrimmed characters; trimming happens only on
                // sending, so "12345 " passes the length test and goes out as "12345".
                PhoneNextListener phoneNextListener = this.nextListener;
                if (phoneNextListener != null) {
                    phoneNextListener.onPhoneNumberChanged(StringsKt.trim(String.valueOf(editable)).toString());
                }
            }
        } else if (id == R.id.street_address_text_1 && streetChanged) {
            UserModel userModel = address;
            if (userModel != null) {
                AddressModel addressModel = userModel.getAddress();
                if (addressModel != null) {
                    value = addressModel.getStreet1();
                }
            }
            streetError.h(value == null || value.length() == 0 ? R.string.error_field_required : 0);
            streetChanged = false;
        }
    }
}
