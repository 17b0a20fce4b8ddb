/*
 * Binds a personal-details form's views to a TermsFormViewModel and the UserModel held in its
 * address field, in both directions. setViewModel or y() sets bits in dirtyFlags, and j() later
 * reads the model and pushes names, email, referral code, date of birth, gender and switch
 * listeners into the views. Four text watchers copy edited text back into the UserModel, and
 * onTextChanged flips the two switches as the email field's text changes. The constructor must end
 * by calling y(), because only the full-rebind bit makes j() attach the watchers. Every read or
 * write of dirtyFlags is done under synchronized(this).
 */
package app.ui.binding2;

import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.Calendar;
import java.util.Objects;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

import app.base.databinding.ProgressContainerBinding;
import app.model.member.UserModel;
import app.ui.callback2.TermsListener;
import app.ui.datepicker.DatePickerFragment;
import app.ui.listener.TextChangeListener;
import app.core.user.form.ExpiryDateListener;
import app.core.user.form.TermsFormViewModel;

import com.onegalleface.ogf.R;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public class PersonalDetailsBindingImpl extends FormBindingBase2 implements TextChangeListener.TextChangeCallback {

    /**
     * Built with a size of 29, which matches the 29 view slots the constructor asks
     * ViewDataBinding.C to fill.
     */
    public static final ViewDataBinding.e_2 sIncludes;

    /**
     * Maps each layout view id to the slot in the constructor's objects array where that view is
     * cast; slots 11 and 13 to 28 come from here.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ProgressContainerBinding progressContainer;

    public final ConstraintLayout rootView;

    /**
     * Holds a TextChangeListener built with this binding and index 1, and is attached only to
     * mEmailEdit during the full rebind.
     */
    public final k.l.l.d mCallback;

    /**
     * Created on the first bind that has a view model, then reused; each later bind only swaps its
     * viewModel field, so the same instance stays attached as the click listener.
     */
    public DatePickerClickListener mDatePickerListener;

    public NextClickListener mNextListener;

    /**
     * Takes mEmailEdit's text and stores it as the address email; the write is skipped while
     * either the view model or its address is null.
     */
    public k.l.g mFirstNameWatcher = new k.l.g() {
        @Override
        public void a() {
            String text = k.i.b.f.y(mEmailEdit);
            TermsFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                UserModel address = viewModel.address;
                if (address != null) {
                    address.setEmail(text);
                }
            }
        }
    };

    /**
     * Takes mPasswordEdit's text and stores it as the address first name, with the same null
     * skips.
     */
    public k.l.g mSurNameWatcher = new k.l.g() {
        @Override
        public void a() {
            String text = k.i.b.f.y(mPasswordEdit);
            TermsFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                UserModel address = viewModel.address;
                if (address != null) {
                    address.setFirstName(text);
                }
            }
        }
    };

    /**
     * Takes mPhoneEdit's text and stores it as the address referral code, with the same null
     * skips.
     */
    public k.l.g mDateOfBirthWatcher = new k.l.g() {
        @Override
        public void a() {
            String text = k.i.b.f.y(mPhoneEdit);
            TermsFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                UserModel address = viewModel.address;
                if (address != null) {
                    address.setReferralCode(text);
                }
            }
        }
    };

    /**
     * Takes mCodeEdit's text and stores it as the address last name, with the same null skips.
     */
    public k.l.g mEmailWatcher = new k.l.g() {
        @Override
        public void a() {
            String text = k.i.b.f.y(mCodeEdit);
            TermsFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                UserModel address = viewModel.address;
                if (address != null) {
                    address.setLastName(text);
                }
            }
        }
    };

    // bit 0: view model changed, bit 1: full rebind
    public long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.e_2(29);
        // Gives slot 12 the tag "view_progress_container" and its layout; the constructor later
        // reads that slot as a ProgressContainerBinding.
        sIncludes.a(0, new String[]{"view_progress_container"}, new int[]{12}, new int[]{R.layout.view_progress_container});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 11);
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.checkbox, 14);
        sViewsWithIds.put(R.id.tnc, 15);
        sViewsWithIds.put(R.id.male, 16);
        sViewsWithIds.put(R.id.female, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.first_name_title, 19);
        sViewsWithIds.put(R.id.sur_name_title, 20);
        sViewsWithIds.put(R.id.gender_title, 21);
        sViewsWithIds.put(R.id.date_of_birth_title, 22);
        sViewsWithIds.put(R.id.email_title, 23);
        sViewsWithIds.put(R.id.referral_code_title, 24);
        sViewsWithIds.put(R.id.communication_preferences_title, 25);
        sViewsWithIds.put(R.id.communication_preferences_subtitle, 26);
        sViewsWithIds.put(R.id.view_below_sms, 27);
        sViewsWithIds.put(R.id.tv_you_may_opt, 28);
    }

    public PersonalDetailsBindingImpl(k.l.e_2 bindingComponent, View view) {
        // Resolves the root view into a 29-slot array using the include and id tables, then hands
        // that array to the private constructor.
        this(bindingComponent, view, ViewDataBinding.C(bindingComponent, view, 29, sIncludes, sViewsWithIds));
    }

    private PersonalDetailsBindingImpl(k.l.e_2 bindingComponent, View view, Object[] objects) {
        // Each cast reads a fixed slot, so the slot numbers must match the sIncludes and
        // sViewsWithIds tables and the layout's own bound views at slots 0 to 10.
        super(bindingComponent, view, 1
                , (ImageView) objects[5]
                , (CheckBox) objects[14]
                , (TextView) objects[26]
                , (TextView) objects[25]
                , (ScrollView) objects[13]
                , (TextView) objects[9]
                , (TextView) objects[22]
                , (EditText) objects[3]
                , (SwitchCompat) objects[7]
                , (TextView) objects[23]
                , (RadioButton) objects[17]
                , (EditText) objects[1]
                , (TextView) objects[19]
                , (RadioGroup) objects[6]
                , (TextView) objects[21]
                , (RadioButton) objects[16]
                , (TextView) objects[10]
                , (EditText) objects[4]
                , (TextView) objects[24]
                , (SwitchCompat) objects[8]
                , (EditText) objects[2]
                , (TextView) objects[20]
                , (TextView) objects[18]
                , (TextView) objects[15]
                , (View) objects[11]
                , (TextView) objects[28]
                , (View) objects[27]
        );
        // A placeholder value of all bits set; the y() call at the end of the constructor
        // overwrites it with 0x2.
        this.dirtyFlags = -1L;
        mLogoImage.setTag(null);
        mTitleText.setTag(null);
        mEmailEdit.setTag(null);
        mAutoSwitch.setTag(null);
        mPasswordEdit.setTag(null);
        mRadioGroup.setTag(null);
        rootView = (ConstraintLayout) objects[0];
        rootView.setTag(null);
        progressContainer = (ProgressContainerBinding) objects[12];
        if (progressContainer != null) {
            progressContainer.p = this;
        }
        mSubtitleText.setTag(null);
        mPhoneEdit.setTag(null);
        mSecondSwitch.setTag(null);
        mCodeEdit.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        mCallback = new TextChangeListener(this, 1);
        // Sets the full-rebind bit, so the first j() attaches the text watchers as well as the
        // values.
        y();
    }

    /**
     * Reacts only to field 0, the view model, when its field id is 0: it sets bit 0 and returns
     * true. Any other local field or field id returns false and leaves the flags as they are.
     */
    @Override
    public boolean D(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        TermsFormViewModel viewModel = (TermsFormViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Stores the new model and sets bit 0 under the lock, so the next j() refreshes values but
     * does not reattach the watchers.
     */
    @Override
    public void setViewModel(TermsFormViewModel viewModel) {
        I(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        g(4);
        G();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing them in, then asks the included progress
     * binding to do the same.
     */
    @Override
    public void y() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        progressContainer.y();
        G();
    }

    /**
     * Reports pending work if this binding's flags are non-zero or if the included progress
     * binding reports pending work.
     */
    @Override
    public boolean v() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressContainer.v()) {
            return true;
        }
        return false;
    }

    @Override
    public void j() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a copy of the flags and clears them in one locked step, so a change that
            // arrives while views are being set raises fresh bits for the next pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TermsFormViewModel viewModel = this.mViewModel;
        // Either bit makes the values refresh. For example, after y() the flags are 0x2, so 0x2 &
        // 0x3 is non-zero and both the value block and the watcher block run.
        long viewModelDirty = dirtyFlags & 0x3L;
        String dobText;
        boolean emailEnabled;
        CompoundButton.OnCheckedChangeListener smsCheckListener;
        String referralCode;
        CompoundButton.OnCheckedChangeListener emailCheckListener;
        String email;
        NextClickListener mViewModelNextListener;
        DatePickerClickListener mViewModelDatePickerListener;
        String lastName;
        int genderButtonId;
        boolean emailChecked;
        int calendarVisibility;
        String firstName;
        if (viewModelDirty != 0L) {
            UserModel address;
            Integer checkedGender;
            if (viewModel != null) {
                address = viewModel.address;
                String rawEmail;
                String trimmedEmail;
                // A missing address or a null email both count as empty.
                if (address != null && (rawEmail = address.getEmail()) != null) {
                    trimmedEmail = StringsKt.trim(rawEmail).toString();
                } else {
                    trimmedEmail = null;
                }
                // True only if the trimmed email has at least one character; "  " trims to "" and
                // gives false.
                emailChecked = !(trimmedEmail == null || trimmedEmail.length() == 0);
                mViewModelDatePickerListener = mDatePickerListener;
                if (mViewModelDatePickerListener == null) {
                    mViewModelDatePickerListener = new DatePickerClickListener();
                    mDatePickerListener = mViewModelDatePickerListener;
                }
                mViewModelDatePickerListener.viewModel = viewModel;
                mViewModelNextListener = mNextListener;
                if (mViewModelNextListener == null) {
                    mViewModelNextListener = new NextClickListener();
                    mNextListener = mViewModelNextListener;
                }
                mViewModelNextListener.viewModel = viewModel;
                UserModel dobAddress = viewModel.address;
                String dob;
                if (dobAddress == null) {
                    dob = null;
                } else {
                    dob = dobAddress.getDob();
                }
                // the calendar icon is only shown while no date of birth is set
                calendarVisibility = (dob == null || StringsKt.isBlank(dob)) ? View.VISIBLE : View.GONE;
                UserModel dobTextAddress = viewModel.address;
                String dobValue;
                if (dobTextAddress == null) {
                    dobValue = null;
                } else {
                    dobValue = dobTextAddress.getDob();
                }
                // Parses the stored date of birth with the default time zone and shows only the
                // month name and the four-digit year. An empty or null value shows an empty
                // string.
                dobText = !TextUtils.isEmpty(dobValue) ? new LocalDate(dobValue, DateTimeZone.getDefault()).toString(org.joda.time.format.DateTimeFormat.forPattern("MMMM yyyy")) : "";
                UserModel genderAddress = viewModel.address;
                Integer gender;
                if (genderAddress == null) {
                    gender = null;
                } else {
                    gender = genderAddress.getGender();
                }
                // 1 selects R.id.male and 2 selects R.id.female; null or any other value leaves
                // checkedGender null.
                if (gender == null || gender.intValue() != 1) {
                    if (gender == null || gender.intValue() != 2) {
                        checkedGender = null;
                    } else {
                        checkedGender = R.id.female;
                    }
                } else {
                    checkedGender = R.id.male;
                }
                smsCheckListener = viewModel.secondSwitchListener;
                emailCheckListener = viewModel.returnOrderData;
                UserModel emailAddress = viewModel.address;
                String rawEmail1;
                String trimmedEmail1;
                if (emailAddress != null && (rawEmail1 = emailAddress.getEmail()) != null) {
                    trimmedEmail1 = StringsKt.trim(rawEmail1).toString();
                } else {
                    trimmedEmail1 = null;
                }
                // Computed the same way as emailChecked, so the email switch is enabled exactly
                // when it is checked on rebind.
                emailEnabled = !(trimmedEmail1 == null || trimmedEmail1.length() == 0);
            } else {
                smsCheckListener = null;
                dobText = null;
                checkedGender = null;
                address = null;
                emailEnabled = false;
                emailChecked = false;
                mViewModelDatePickerListener = null;
                mViewModelNextListener = null;
                emailCheckListener = null;
                // 0 is View.VISIBLE, so with no view model the calendar icon is shown.
                calendarVisibility = 0;
            }
            if (address != null) {
                lastName = address.getLastName();
                email = address.getEmail();
                firstName = address.getFirstName();
                referralCode = address.getReferralCode();
            } else {
                referralCode = null;
                lastName = null;
                email = null;
                firstName = null;
            }
            // The radio button id is derived from the nullable checkedGender through
            // ViewDataBinding.H.
            genderButtonId = ViewDataBinding.H(checkedGender);
        } else {
            smsCheckListener = null;
            firstName = null;
            dobText = null;
            emailChecked = false;
            referralCode = null;
            emailEnabled = false;
            calendarVisibility = 0;
            emailCheckListener = null;
            genderButtonId = 0;
            lastName = null;
            mViewModelDatePickerListener = null;
            mViewModelNextListener = null;
            email = null;
        }
        if (viewModelDirty != 0L) {
            mLogoImage.setVisibility(calendarVisibility);
            mLogoImage.setOnClickListener(mViewModelDatePickerListener);
            mTitleText.setOnClickListener(mViewModelDatePickerListener);
            k.i.b.f.R(mTitleText, dobText);
            k.i.b.f.R(mEmailEdit, email);
            mAutoSwitch.setEnabled(emailEnabled);
            k.i.b.f.G(mAutoSwitch, emailChecked);
            k.i.b.f.O(mAutoSwitch, emailCheckListener, null);
            k.i.b.f.R(mPasswordEdit, firstName);
            RadioGroup mRadioGroup = this.mRadioGroup;
            // Calls check only when the id differs from the group's current selection.
            if (genderButtonId != mRadioGroup.getCheckedRadioButtonId()) {
                mRadioGroup.check(genderButtonId);
            }
            this.mSubtitleText.setOnClickListener(mViewModelNextListener);
            k.i.b.f.R(this.mPhoneEdit, referralCode);
            k.i.b.f.O(this.mSecondSwitch, smsCheckListener, null);
            k.i.b.f.R(this.mCodeEdit, lastName);
        }
        // Bit 1 is set only by y(), so the four watchers and mCallback are attached on a full
        // rebind, not on each view-model change.
        if ((dirtyFlags & 0x2L) != 0) {
            k.i.b.f.T(this.mEmailEdit, null,
                    null, mCallback, mFirstNameWatcher);
            k.i.b.f.T(this.mPasswordEdit, null,
                    null, null, mSurNameWatcher);
            k.i.b.f.T(this.mPhoneEdit, null,
                    null, null, mDateOfBirthWatcher);
            k.i.b.f.T(this.mCodeEdit, null,
                    null, null, mEmailWatcher);
        }
        progressContainer.k();
    }

    /**
     * Fires for mEmailEdit, the only field given mCallback. Does nothing while no view model is
     * set.
     */
    @Override
    public final void onTextChanged(int index, Editable editable) {
        TermsFormViewModel viewModel = mViewModel;
        boolean isEmpty = false;
        if (viewModel != null) {
            SwitchCompat switchCompat = mSecondSwitch;
            SwitchCompat switchCompat1 = mAutoSwitch;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(switchCompat, "smsEnable");
            Intrinsics.checkNotNullParameter(switchCompat1, "emailEnable");
            // Trimmed first, so text that is only whitespace counts as empty.
            CharSequence charSequence = editable == null ? null : StringsKt.trim(editable);
            if (charSequence == null || charSequence.length() == 0) {
                isEmpty = true;
            }
            // Empty email: mSecondSwitch is checked, and mAutoSwitch is unchecked and disabled.
            // Non-empty email: the reverse, with mAutoSwitch enabled.
            switchCompat.setChecked(isEmpty);
            boolean nextEnable = !isEmpty;
            switchCompat1.setChecked(nextEnable);
            switchCompat1.setEnabled(nextEnable);
        }
    }

    /**
     * Sends clicks on mSubtitleText to the view model's TermsListener.
     */
    public static class NextClickListener implements android.view.View.OnClickListener {
        public TermsFormViewModel viewModel;

        @Override
        public void onClick(View view) {
            TermsFormViewModel viewModelLocal = viewModel;
            // Objects.requireNonNull throws a NullPointerException if no view model has been set;
            // a null listener just ignores the click.
            Objects.requireNonNull(viewModelLocal);
            Intrinsics.checkNotNullParameter(view, "view");
            TermsListener mListener = viewModelLocal.listener;
            if (mListener != null) {
                mListener.onNextClicked(view);
            }
        }
    }

    /**
     * Opens the month-year date picker when mLogoImage or mTitleText is clicked.
     */
    public static class DatePickerClickListener implements android.view.View.OnClickListener {
        public TermsFormViewModel viewModel;

        @Override
        public void onClick(View view) {
            TermsFormViewModel viewModelLocal = viewModel;
            Objects.requireNonNull(viewModelLocal);
            Intrinsics.checkNotNullParameter(view, "view");
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
            // Moves the year back by the view model's maxLength. For example, with maxLength 18
            // the calendar falls 18 years before the current year. The second calendar is built
            // the same way.
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - viewModelLocal.maxLength);
            ExpiryDateListener dateListener = new ExpiryDateListener(viewModelLocal);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.set(Calendar.YEAR, calendar2.get(Calendar.YEAR) - viewModelLocal.maxLength);
            Intrinsics.checkNotNullExpressionValue(calendar2,
                    "getInstance().apply {\n                set(Calendar.YEAR, get(Calendar.YEAR) - defaultAgeLimit)\n            }");
            androidx.fragment.app.DialogFragment pickFragment = new DatePickerFragment(dateListener, calendar, null, calendar2);
            // The dialog is only shown when the view model has a FragmentManager in picker;
            // otherwise the click does nothing.
            androidx.fragment.app.FragmentManager fragmentManager = viewModelLocal.picker;
            if (fragmentManager != null) {
                pickFragment.show(fragmentManager, "MonthYearPickerDialog");
            }
        }
    }
}
