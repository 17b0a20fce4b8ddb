/*
 * Fills a read-only profile screen from a ProfileFormViewModel and wires its avatar and edit
 * controls to a ProfileClickHandler. setPresenter and setProfileModel store their values and set
 * dirty bits, and onChangeProfileModel sets bits when the observed model reports field 0 or 6.
 * Each j() pass takes and clears the bits under the lock, then recomputes only the groups those
 * bits select: the click listeners, the eight text fields, and the avatar image. Text values come
 * from the model's user, with address, interests, gender and date of birth each built into a
 * single display string.
 */
package app.ui.binding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

import app.model.member.AddressModel;
import app.model.member.InterestModel;
import app.model.member.UserModel;
import app.profile.edit.callbacks.ProfileClickHandler;
import app.core.user.form.ProfileFormViewModel;
import app.util.ContextHelper;
import kotlin.text.StringsKt;
import androidx.appcompat.content.res.AppCompatResources;

public class ProfileEditBinding extends ProfileViewBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Reused across passes; despite its name, its onClick calls the handler's onBackClick.
     */
    public AvatarClickListener mPresenterOnBackClickA;
    public EditClickListener mPresenterOnSkipClickA;
    /**
     * Starts at -1 so every bit is set until y() sets it to 8 in the constructor.
     */
    public long mDirtyFlags = -1;
    public final ScrollView scrollView;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        // Maps title, divider and divider-line IDs to slots 12 to 21; the root ScrollView takes
        // slot 0 and the views bound below take slots 1 to 11, filling the 22 slots read by the
        // constructor.
        sparseArray.put(R.id.edit_divider, 12);
        sViewsWithIds.put(R.id.first_name_title, 13);
        sViewsWithIds.put(R.id.sur_name_title, 14);
        sViewsWithIds.put(R.id.gender_title, 15);
        sViewsWithIds.put(R.id.date_of_birth_title, 16);
        sViewsWithIds.put(R.id.email_title, 17);
        sViewsWithIds.put(R.id.mobile_number_title, 18);
        sViewsWithIds.put(R.id.divider1, 19);
        sViewsWithIds.put(R.id.my_interest_title, 20);
        sViewsWithIds.put(R.id.my_address_title, 21);
    }

    public ProfileEditBinding(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.C(bindingComponent, view, 22, null, sViewsWithIds));
    }

    private ProfileEditBinding(k.l.e_2 bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the parent's parameter order, which differs from slot order; for
        // example, slot 7 becomes dobText and slot 1 becomes avatarImage.
        super(bindingComponent, view, 1, (ImageView) bindings[2], (TextView) bindings[7], (TextView) bindings[16], (View) bindings[19], (TextView) bindings[3], (View) bindings[12], (TextView) bindings[8], (TextView) bindings[17], (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[15], (ImageView) bindings[1], (TextView) bindings[9], (TextView) bindings[18], (TextView) bindings[11], (TextView) bindings[21], (TextView) bindings[10], (TextView) bindings[20], (TextView) bindings[5], (TextView) bindings[14]);
        this.editIcon.setTag(null);
        this.dobText.setTag(null);
        this.changeAvatarText.setTag(null);
        this.addressText.setTag(null);
        this.firstNameText.setTag(null);
        this.genderText.setTag(null);
        this.avatarImage.setTag(null);
        ScrollView scrollView = (ScrollView) bindings[0];
        this.scrollView = scrollView;
        scrollView.setTag(null);
        this.phoneText.setTag(null);
        this.fullAddressText.setTag(null);
        this.interestsText.setTag(null);
        this.lastNameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        y();
    }

    @Override
    public boolean v() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    // Dirty bits: 1 profile model, 2 presenter, 4 profile model field 6, 8 full rebind
    @Override
    public void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProfileClickHandler presenter = this.mPresenter;
        ProfileFormViewModel profileModel = this.mProfileModel;
        // Listeners are rebuilt when the presenter changes (bit 2) or on a full rebind (bit 8); a
        // null presenter leaves both listeners null, which removes them from the views.
        long presenterDirty = dirtyFlags & 0xaL;
        AvatarClickListener avatarClickListener;
        EditClickListener editClickListener;
        if (presenterDirty != 0L && presenter != null) {
            avatarClickListener = this.mPresenterOnBackClickA;
            if (avatarClickListener == null) {
                avatarClickListener = new AvatarClickListener();
                this.mPresenterOnBackClickA = avatarClickListener;
            }
            avatarClickListener.value = presenter;
            editClickListener = this.mPresenterOnSkipClickA;
            if (editClickListener == null) {
                editClickListener = new EditClickListener();
                this.mPresenterOnSkipClickA = editClickListener;
            }
            editClickListener.value = presenter;
        } else {
            avatarClickListener = null;
            editClickListener = null;
        }
        // The avatar depends on bits 1, 4 and 8, while the text fields inside use only bits 1 and
        // 8; a field-6 change alone therefore refreshes the avatar but leaves the texts untouched.
        long profileDirty = dirtyFlags & 0xdL;
        String interests;
        String firstName;
        String dob;
        String lastName;
        String email;
        String mobile;
        String gender;
        String avatarUrl;
        String address;
        if (profileDirty != 0L) {
            if ((dirtyFlags & 9L) != 0L && profileModel != null) {
                // getAddressText feeds addressText, which the layout shows under the email title
                // slot.
                email = profileModel.getAddressText();
                UserModel userForMobile = profileModel.user;
                if (userForMobile == null) {
                    mobile = null;
                } else {
                    mobile = userForMobile.getMobileNumber();
                }
                UserModel userForInterests = profileModel.user;
                interests = "";
                if (userForInterests != null) {
                    List<InterestModel> interestList = userForInterests.getInterests();
                    if (interestList != null) {
                        Iterator<InterestModel> iterator = interestList.iterator();
                        int index = 0;
                        // Names are joined with a bare comma: interests named Art and Music give
                        // "Art,Music", and an empty or missing list gives "".
                        while (iterator.hasNext()) {
                            int nextIndex = index + 1;
                            InterestModel interest = iterator.next();
                            if (index > 0) {
                                interests = interests + ",";
                            }
                            interests = interests + interest.getName();
                            index = nextIndex;
                        }
                    }
                }
                Context context = j.getContext();
                UserModel userForGender = profileModel.user;
                int genderValue;
                if (userForGender == null) {
                    genderValue = 0;
                } else {
                    genderValue = userForGender.getGender();
                }
                // Zero, negative or a missing user give an empty string; 2 gives the female
                // string, and any other positive value, such as 1 or 3, gives the male string.
                if (genderValue <= 0) {
                    gender = "";
                } else if (genderValue == 2) {
                    gender = context.getString(R.string.female);
                } else {
                    gender = context.getString(R.string.male);
                }
                UserModel userForFirstName = profileModel.user;
                firstName = userForFirstName == null ? null : userForFirstName.getFirstName();
                UserModel userForDobCheck = profileModel.user;
                UserModel userForDob;
                // A non-empty date string is parsed as a Joda LocalDate and shown as the full
                // month name and four-digit year; an empty or missing one gives "".
                dob = !TextUtils.isEmpty(userForDobCheck == null ? null : userForDobCheck.getDateOfBirth())
                        ? new LocalDate((userForDob = profileModel.user) == null ? null : userForDob.getDateOfBirth(), DateTimeZone.getDefault())
                        .toString(org.joda.time.format.DateTimeFormat.forPattern("MMMM yyyy")) : "";
                UserModel userForLastName = profileModel.user;
                lastName = userForLastName == null ? null : userForLastName.getLastName();
                UserModel userForAddress = profileModel.user;
                AddressModel addressModel;
                if (userForAddress == null) {
                    addressModel = null;
                } else {
                    addressModel = userForAddress.getAddress();
                }
                address = "";
                if (addressModel != null) {
                    // Each non-blank part is added with a leading comma and a trailing space after
                    // street1. Street1 "A", street2 "B", country "C" and postal code "P" give "A
                    // ,B ,C P"; the postal code is appended with no blank check.
                    if (!StringsKt.isBlank(addressModel.getStreet1())) {
                        address = ContextHelper.newBuilder("").append(addressModel.getStreet1()).append(' ').toString();
                    }
                    if (!StringsKt.isBlank(addressModel.getStreet2())) {
                        address = address + "," + addressModel.getStreet2() + " ";
                    }
                    if (!StringsKt.isBlank(addressModel.getCity())) {
                        address = address + "," + addressModel.getCity() + " ";
                    }
                    if (!StringsKt.isBlank(addressModel.getState())) {
                        address = address + "," + addressModel.getState() + " ";
                    }
                    address = (!StringsKt.isBlank(addressModel.getCountry()) ? address + "," + addressModel.getCountry() + " " : address)
                            + addressModel.getPostalCode();
                }
            } else {
                // With a null model but bit 1 or 8 set, every text is null and the views below are
                // cleared.
                gender = null;
                firstName = null;
                dob = null;
                email = null;
                mobile = null;
                lastName = null;
                address = null;
                interests = null;
            }
            if (profileModel != null) {
                UserModel userForAvatar = profileModel.user;
                // A present model with no user or no URL gives "", which shows the placeholder
                // below; a null model gives null, which has the same effect.
                avatarUrl = "";
                if (userForAvatar != null) {
                    String url = userForAvatar.getAvatarUrl();
                    if (url != null) {
                        avatarUrl = url;
                    }
                }
            } else {
                avatarUrl = null;
            }
        } else {
            gender = null;
            firstName = null;
            interests = null;
            dob = null;
            email = null;
            mobile = null;
            lastName = null;
            avatarUrl = null;
            address = null;
        }
        // Both the edit icon and the avatar share the same listener and so call onBackClick;
        // changeAvatarText calls onSkipClick.
        if (presenterDirty != 0L) {
            this.editIcon.setOnClickListener(avatarClickListener);
            this.changeAvatarText.setOnClickListener(editClickListener);
            this.avatarImage.setOnClickListener(avatarClickListener);
        }
        if ((dirtyFlags & 9L) != 0L) {
            k.i.b.f.R(this.dobText, dob);
            k.i.b.f.R(this.addressText, email);
            k.i.b.f.R(this.firstNameText, firstName);
            k.i.b.f.R(this.genderText, gender);
            k.i.b.f.R(this.phoneText, mobile);
            k.i.b.f.R(this.fullAddressText, address);
            k.i.b.f.R(this.interestsText, interests);
            k.i.b.f.R(this.lastNameText, lastName);
        }
        if (profileDirty != 0L) {
            ImageView imageView = this.avatarImage;
            // empty_profile serves as the placeholder when the URL is empty, and as Glide's
            // loading and error drawable.
            Drawable placeholder = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.empty_profile);
            if (placeholder == null) {
                placeholder = AppCompatResources.getDrawable(imageView.getContext(), R.drawable.empty_profile);
            }
            String currentUrl;
            // The URL in the image tag is compared with the new one, so an unchanged non-empty URL
            // skips a new Glide request.
            if (imageView.getTag(R.id.image) != null) {
                currentUrl = imageView.getTag(R.id.image).toString();
            } else {
                currentUrl = null;
            }
            // An empty URL clears the tag and shows the placeholder right away without going
            // through Glide.
            if (TextUtils.isEmpty(avatarUrl)) {
                imageView.setTag(R.id.image, null);
                imageView.setImageDrawable(placeholder);
            } else if (TextUtils.isEmpty(currentUrl) || !TextUtils.equals(currentUrl, avatarUrl)) {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageView).asDrawable().load(avatarUrl).placeholder(placeholder)).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).error(placeholder)).into(imageView);
            }
        }
    }

    @Override
    public void y() {
        synchronized (this) {
            // Bit 8 selects every group in j(), so the first pass sets the listeners, the texts
            // and the avatar.
            this.mDirtyFlags = 8L;
        }
        G();
    }

    public static class AvatarClickListener implements View.OnClickListener {
        public ProfileClickHandler value;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.value.onBackClick(view);
        }
    }

    public static class EditClickListener implements View.OnClickListener {
        public ProfileClickHandler value;

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.value.onSkipClick(view);
        }
    }

    /**
     * Field 0 marks the whole model (bit 1), and field 6 marks only the avatar path (bit 4); any
     * other field id returns false.
     */
    public final boolean onChangeProfileModel(ProfileFormViewModel profileFormViewModel, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            if (i != 6) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override // app.ui.binding2.ProfileViewBinding
    public void setPresenter(ProfileClickHandler profileClickHandler) {
        this.mPresenter = profileClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        g(2);
        G();
    }

    @Override // app.ui.binding2.ProfileViewBinding
    public void setProfileModel(ProfileFormViewModel profileFormViewModel) {
        I(0, profileFormViewModel);
        this.mProfileModel = profileFormViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The model is stored before bit 1 is set, so a pass that sees the bit reads the new
        // model.
        g(8);
        G();
    }

    @Override
    public boolean D(int i, Object obj, int i2) {
        // Only local field id 0, the profile model, is routed; any other id is reported as not
        // handled.
        if (i != 0) {
            return false;
        }
        return onChangeProfileModel((ProfileFormViewModel) obj, i2);
    }
}
