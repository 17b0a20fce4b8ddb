/*
 * Two-way binds seven text inputs of a profile form to a ProfileFormViewModel. executeBindings
 * reads both names from the addressSource user, the address text, and country, postal code and two
 * street lines from getAddress(), and hands them to the inputs. Seven callbacks each read one
 * input and write its text back into the user or the address. setProfileModel observes the model
 * at local field 0 and sets bit 0, which only refreshes the inputs; invalidateAll sets bit 1,
 * which also attaches the callbacks.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.model.member.AddressModel;
import app.model.member.UserModel;
import app.core.user.form.ProfileFormViewModel;
import com.onegalleface.ogf.R;

public class ProfileEditBinding2 extends EditProfileBinding {

    /**
     * Ids to slots 8 to 27; the highest, 27, is why mapBindings is given 28 slots, and slots 0 to
     * 7 are not listed here.
     */
    public static final SparseIntArray VIEW_INDEX;
    // bit 0: profile model changed, bit 1: text watchers still to be attached
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    /**
     * Attached to countryInput: reads its text and stores it as the address country; a null model
     * or null address drops the edit, and the other six callbacks use the same null checks.
     */
    public k.l.g firstNameListener = new k.l.g() {
        @Override
        public void a() {
            String country = k.i.b.f.y(countryInput);
            ProfileFormViewModel profileModel = ProfileEditBinding2.this.profileModel;
            if (profileModel != null) {
                AddressModel address = profileModel.getAddress();
                if (address != null) {
                    address.setCountry(country);
                }
            }
        }
    };
    /**
     * Attached to emailInput: stores its text through user.setEmail, while executeBindings fills
     * this input from getAddressText().
     */
    public k.l.g surNameListener = new k.l.g() {
        @Override
        public void a() {
            String email = k.i.b.f.y(emailInput);
            ProfileFormViewModel profileModel = ProfileEditBinding2.this.profileModel;
            if (profileModel != null) {
                UserModel user = profileModel.addressSource;
                if (user != null) {
                    user.setEmail(email);
                }
            }
        }
    };
    /**
     * Attached to firstNameInput: stores its text as the user's first name.
     */
    public k.l.g emailListener = new k.l.g() {
        @Override
        public void a() {
            String firstName = k.i.b.f.y(firstNameInput);
            ProfileFormViewModel profileModel = ProfileEditBinding2.this.profileModel;
            if (profileModel != null) {
                UserModel user = profileModel.addressSource;
                if (user != null) {
                    user.setFirstName(firstName);
                }
            }
        }
    };
    /**
     * Attached to postcodeInput: stores its text as the address postal code.
     */
    public k.l.g streetAddress1Listener = new k.l.g() {
        @Override
        public void a() {
            String postalCode = k.i.b.f.y(postcodeInput);
            ProfileFormViewModel profileModel = ProfileEditBinding2.this.profileModel;
            if (profileModel != null) {
                AddressModel address = profileModel.getAddress();
                if (address != null) {
                    address.setPostalCode(postalCode);
                }
            }
        }
    };
    /**
     * Attached to street1Input: stores its text as the first street line.
     */
    public k.l.g streetAddress2Listener = new k.l.g() {
        @Override
        public void a() {
            String street1 = k.i.b.f.y(street1Input);
            ProfileFormViewModel profileModel = ProfileEditBinding2.this.profileModel;
            if (profileModel != null) {
                AddressModel address = profileModel.getAddress();
                if (address != null) {
                    address.setStreet1(street1);
                }
            }
        }
    };
    /**
     * Attached to street2Input: stores its text as the second street line.
     */
    public k.l.g postcodeListener = new k.l.g() {
        @Override
        public void a() {
            String street2 = k.i.b.f.y(street2Input);
            ProfileFormViewModel profileModel = ProfileEditBinding2.this.profileModel;
            if (profileModel != null) {
                AddressModel address = profileModel.getAddress();
                if (address != null) {
                    address.setStreet2(street2);
                }
            }
        }
    };
    /**
     * Attached to lastNameInput: stores its text as the user's last name.
     */
    public k.l.g genderListener = new k.l.g() {
        @Override
        public void a() {
            String lastName = k.i.b.f.y(lastNameInput);
            ProfileFormViewModel profileModel = ProfileEditBinding2.this.profileModel;
            if (profileModel != null) {
                UserModel user = profileModel.addressSource;
                if (user != null) {
                    user.setLastName(lastName);
                }
            }
        }
    };

    static {
        VIEW_INDEX = new SparseIntArray();
        VIEW_INDEX.put(R.id.container, 8);
        VIEW_INDEX.put(R.id.title, 9);
        VIEW_INDEX.put(R.id.first_name_title, 10);
        VIEW_INDEX.put(R.id.sur_name_title, 11);
        VIEW_INDEX.put(R.id.gender_title, 12);
        VIEW_INDEX.put(R.id.gender, 13);
        VIEW_INDEX.put(R.id.male, 14);
        VIEW_INDEX.put(R.id.female, 15);
        VIEW_INDEX.put(R.id.email_title, 16);
        VIEW_INDEX.put(R.id.divider1, 17);
        VIEW_INDEX.put(R.id.title_interest, 18);
        VIEW_INDEX.put(R.id.flow_layout, 19);
        VIEW_INDEX.put(R.id.divider2, 20);
        VIEW_INDEX.put(R.id.title_address, 21);
        VIEW_INDEX.put(R.id.country_title, 22);
        VIEW_INDEX.put(R.id.postcode_title, 23);
        VIEW_INDEX.put(R.id.street_address_1, 24);
        VIEW_INDEX.put(R.id.street_address_2, 25);
        VIEW_INDEX.put(R.id.progressContainer, 26);
        VIEW_INDEX.put(R.id.nextBtn, 27);
    }

    public ProfileEditBinding2(k.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, VIEW_INDEX));
    }

    private ProfileEditBinding2(k.l.e_2 bindingComponent,
                                View root, Object[] bindings) {
        // Passes 1 as the number of observed local fields, the single slot setProfileModel
        // registers.
        super(bindingComponent, root, 1
                , (android.widget.ScrollView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[20]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.RadioButton) bindings[15]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (com.mall.user.view.profile.edit.FlowLayout) bindings[19]
                , (android.widget.RadioGroup) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.RadioButton) bindings[14]
                , (android.widget.TextView) bindings[27]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[23]
                , (android.widget.ProgressBar) bindings[26]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[18]
        );
        // The seven bound inputs and the root in slot 0 have their tags cleared after mapping.
        this.countryInput.setTag(null);
        this.emailInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.postcodeInput.setTag(null);
        this.street1Input.setTag(null);
        this.street2Input.setTag(null);
        this.lastNameInput.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1 alone; it lies in the 0x3 mask, so the first pass both fills the inputs and
        // attaches the callbacks.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, read under the lock the setters also take.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a bit 0 already set; bit 1 alone also refreshes the inputs.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index
            , Object reference
            , int fieldId
    ) {
        switch (index) {
            case 0 : {
                // Only local field 0 exists; other indexes report no change.
                return onFieldChangeProfileModel(((ProfileFormViewModel) reference), fieldId);
            }
        }
        return false;
    }

    private boolean onFieldChangeProfileModel(ProfileFormViewModel profileModel
            , int fieldId) {
        // fieldId 0 sets bit 0 and returns true so the library requests a rebind; other ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProfileModel(ProfileFormViewModel profileModel) {
        // Re-registers local field 0 on the new model, so changes from the old one stop reaching
        // onFieldChange.
        updateRegistration(0, profileModel);
        this.profileModel = profileModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Only bit 0 is set, so the callbacks are not reattached; they read profileModel when they
        // run.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock so bits set while this pass runs stay for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileFormViewModel profileModel = this.profileModel;
        // Both bits mean the inputs must be refreshed: flags 2 after invalidateAll give 2, flags 1
        // after setProfileModel give 1.
        long modelFlags = dirtyFlags & 0x3L;
        String addressText = null;
        String firstName = null;
        String lastName = null;
        String street1 = null;
        String postalCode = null;
        String street2 = null;
        String country = null;
        // With no model, every value stays null and null is passed for all seven inputs below.
        if (modelFlags != 0 && profileModel != null) {
            addressText = profileModel.getAddressText();
            AddressModel address = profileModel.getAddress();
            UserModel user = profileModel.addressSource;
            // User and address are checked separately, so a null user nulls both names while the
            // address fields can still be filled, and the other way round.
            firstName = user == null ? null : user.getFirstName();
            UserModel userForLastName = profileModel.addressSource;
            lastName = userForLastName == null ? null : userForLastName.getLastName();
            if (address != null) {
                street1 = address.getStreet1();
                postalCode = address.getPostalCode();
                street2 = address.getStreet2();
                country = address.getCountry();
            }
        }
        if (modelFlags != 0) {
            k.i.b.f.R(this.countryInput, country);
            // emailInput shows getAddressText(), not a value read from the user.
            k.i.b.f.R(this.emailInput, addressText);
            k.i.b.f.R(this.firstNameInput, firstName);
            k.i.b.f.R(this.postcodeInput, postalCode);
            k.i.b.f.R(this.street1Input, street1);
            k.i.b.f.R(this.street2Input, street2);
            k.i.b.f.R(this.lastNameInput, lastName);
        }
        // Set only by invalidateAll, so callbacks are attached once per invalidation, not on each
        // model change.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each callback here reads the same input it is attached to, e.g. firstNameListener
            // reads countryInput.
            k.i.b.f.T(this.countryInput, null, null, null, firstNameListener);
            k.i.b.f.T(this.emailInput, null, null, null, surNameListener);
            k.i.b.f.T(this.firstNameInput, null, null, null, emailListener);
            k.i.b.f.T(this.postcodeInput, null, null, null, streetAddress1Listener);
            k.i.b.f.T(this.street1Input, null, null, null, streetAddress2Listener);
            k.i.b.f.T(this.street2Input, null, null, null, postcodeListener);
            k.i.b.f.T(this.lastNameInput, null, null, null, genderListener);
        }
    }
}
