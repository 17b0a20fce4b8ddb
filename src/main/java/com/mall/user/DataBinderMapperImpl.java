/*
 * Resolves Android data binding objects for this module's layouts in both directions: from a
 * layout resource id plus an inflated root view to a concrete binding class, and from a layout tag
 * string back to the layout resource id. Two static tables drive the lookup. getLayoutId reads the
 * tag map. getDataBinder turns the layout id into a switch index, checks the root view's tag, and
 * constructs the matching binding. collectDependencies lists the mappers for other modules, and
 * for a layout id not listed here both getDataBinder overloads return null.
 */
package com.mall.user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.ui.binding2.PasswordBindingImpl;
import app.ui.binding2.PhoneBindingImpl;
import app.ui.binding2.PasswordChangeBindingImpl;
import app.ui.binding2.DateOfBirthBinding;
import app.ui.binding2.ProfileEditBinding2;
import app.ui.binding2.NotificationSwitchesBinding;
import app.ui.binding2.PhoneNumberBinding;
import app.ui.binding2.AddressFormViewBinding;
import app.ui.binding2.MainTabsBinding;
import app.ui.binding2.VerificationBindingImpl;
import app.ui.binding2.SignUpBindingImpl;
import app.ui.binding2.SignupFragmentBinding;
import app.ui.binding2.PersonalDetailsBindingImpl;
import app.ui.binding2.UncheckDialogBindingImpl;
import app.ui.binding2.FingerprintDialogBindingImpl;
import app.ui.binding2.ActionDialogBindingImpl;
import app.ui.binding2.OkButtonBinding;
import app.ui.binding2.ProfileEditBinding;
import app.ui.binding2.AccountLinkBinding;
import app.ui.binding2.CheckedItemBinding;
import app.ui.binding2.PasswordRulesViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three lookups must stay in step for every layout: the tag key in LayoutTagMap, the entry in
 * LAYOUT_IDS, and the switch case with the same index in getDataBinder. A layout added to only
 * some of them is found by getLayoutId but yields null from getDataBinder, or the reverse.
 */
public class DataBinderMapperImpl extends k.l.d {
    // Layout resource id -> internal binding index used by getDataBinder
    public static final SparseIntArray LAYOUT_IDS;

    /**
     * The tag table sits in its own nested class, so its static initializer runs only when
     * layoutTags is first read, which in this class happens only in getLayoutId.
     */
    public static class LayoutTagMap {
        // Layout tag -> layout resource id
        public static final HashMap<String, Integer> layoutTags;

        static {
            // Capacity 21 matches the 21 entries put below and is only a sizing hint; adding more
            // layouts just costs a resize.
            HashMap<String, Integer> hashMap = new HashMap<>(21);
            layoutTags = hashMap;
            // Each key is "layout/" plus the layout name plus "_0", the same string getDataBinder
            // requires as the root view's tag; for example "layout/activity_sign_in_0" maps to
            // R.layout.activity_sign_in.
            hashMap.put("layout/activity_change_password_0", Integer.valueOf(R.layout.activity_change_password));
            hashMap.put("layout/activity_change_phone_number_0", Integer.valueOf(R.layout.activity_change_phone_number));
            hashMap.put("layout/activity_create_new_password_0", Integer.valueOf(R.layout.activity_create_new_password));
            hashMap.put("layout/activity_dob_register_0", Integer.valueOf(R.layout.activity_dob_register));
            hashMap.put("layout/activity_edit_profile_0", Integer.valueOf(R.layout.activity_edit_profile));
            hashMap.put("layout/activity_email_and_sms_setting_0", Integer.valueOf(R.layout.activity_email_and_sms_setting));
            hashMap.put("layout/activity_forgot_password_0", Integer.valueOf(R.layout.activity_forgot_password));
            hashMap.put("layout/activity_my_address_0", Integer.valueOf(R.layout.activity_my_address));
            hashMap.put("layout/activity_my_profile_0", Integer.valueOf(R.layout.activity_my_profile));
            hashMap.put("layout/activity_phone_verification_0", Integer.valueOf(R.layout.activity_phone_verification));
            hashMap.put("layout/activity_sign_in_0", Integer.valueOf(R.layout.activity_sign_in));
            hashMap.put("layout/activity_sign_up_0", Integer.valueOf(R.layout.activity_sign_up));
            hashMap.put("layout/activity_signup_profile_0", Integer.valueOf(R.layout.activity_signup_profile));
            hashMap.put("layout/dialog_confirm_uncheck_0", Integer.valueOf(R.layout.dialog_confirm_uncheck));
            hashMap.put("layout/dialog_fragment_fingerprint_0", Integer.valueOf(R.layout.dialog_fragment_fingerprint));
            hashMap.put("layout/dialog_otp_send_0", Integer.valueOf(R.layout.dialog_otp_send));
            hashMap.put("layout/dialog_update_profile_success_0", Integer.valueOf(R.layout.dialog_update_profile_success));
            hashMap.put("layout/fragment_myprofile_details_0", Integer.valueOf(R.layout.fragment_myprofile_details));
            hashMap.put("layout/fragment_myprofile_settings_0", Integer.valueOf(R.layout.fragment_myprofile_settings));
            hashMap.put("layout/item_single_interest_0", Integer.valueOf(R.layout.item_single_interest));
            hashMap.put("layout/view_password_checking_indicator_0", Integer.valueOf(R.layout.view_password_checking_indicator));
        }
    }

    static {
        // Indices run 1 through 21 with no gaps, one per layout, in the same order as the tag map.
        // 0 stays unused because SparseIntArray.get returns 0 for a missing key, which
        // getDataBinder reads as a layout not handled here.
        SparseIntArray sparseIntArray = new SparseIntArray(21);
        LAYOUT_IDS = sparseIntArray;
        sparseIntArray.put(R.layout.activity_change_password, 1);
        sparseIntArray.put(R.layout.activity_change_phone_number, 2);
        sparseIntArray.put(R.layout.activity_create_new_password, 3);
        sparseIntArray.put(R.layout.activity_dob_register, 4);
        sparseIntArray.put(R.layout.activity_edit_profile, 5);
        sparseIntArray.put(R.layout.activity_email_and_sms_setting, 6);
        sparseIntArray.put(R.layout.activity_forgot_password, 7);
        sparseIntArray.put(R.layout.activity_my_address, 8);
        sparseIntArray.put(R.layout.activity_my_profile, 9);
        sparseIntArray.put(R.layout.activity_phone_verification, 10);
        sparseIntArray.put(R.layout.activity_sign_in, 11);
        sparseIntArray.put(R.layout.activity_sign_up, 12);
        sparseIntArray.put(R.layout.activity_signup_profile, 13);
        sparseIntArray.put(R.layout.dialog_confirm_uncheck, 14);
        sparseIntArray.put(R.layout.dialog_fragment_fingerprint, 15);
        sparseIntArray.put(R.layout.dialog_otp_send, 16);
        sparseIntArray.put(R.layout.dialog_update_profile_success, 17);
        sparseIntArray.put(R.layout.fragment_myprofile_details, 18);
        sparseIntArray.put(R.layout.fragment_myprofile_settings, 19);
        sparseIntArray.put(R.layout.item_single_interest, 20);
        sparseIntArray.put(R.layout.view_password_checking_indicator, 21);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Builds a fresh list with new instances on each call: the base adapters mapper plus five
        // other packages' mappers, so layouts outside this module can be resolved through them.
        // Capacity 6 equals the number of entries added.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(6);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.mall.DataBinderMapperImpl());
        arrayList.add(new com.mall.payment.DataBinderMapperImpl());
        arrayList.add(new com.mall.uibase.DataBinderMapperImpl());
        arrayList.add(new com.mall.wallet.DataBinderMapperImpl());
        arrayList.add(new com.scanlibrary.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(k.l.e_2 component, View view, int layoutId) {
        // An id absent from the table yields 0, which skips the whole block and ends at return
        // null.
        int i = LAYOUT_IDS.get(layoutId);
        if (i > 0) {
            // The tag is read only after the layout is known to belong here, so views of other
            // modules' layouts are never rejected for lacking a tag.
            Object tag = view.getTag();
            if (tag == null) {
                // A listed layout whose root view has no tag cannot be matched, so it fails with a
                // RuntimeException instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string and builds one binding class; any other
            // tag, including another suffix than "_0", hits that case's IllegalArgumentException.
            // For example, index 11 with tag "layout/activity_sign_up_0" throws rather than
            // building a binding.
            switch (i) {
                case 1:
                    if ("layout/activity_change_password_0".equals(tag)) {
                        return new PasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_change_phone_number_0".equals(tag)) {
                        return new PhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_phone_number is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_create_new_password_0".equals(tag)) {
                        return new PasswordChangeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_create_new_password is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_dob_register_0".equals(tag)) {
                        return new DateOfBirthBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dob_register is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_edit_profile_0".equals(tag)) {
                        return new ProfileEditBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_email_and_sms_setting_0".equals(tag)) {
                        return new NotificationSwitchesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_email_and_sms_setting is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_forgot_password_0".equals(tag)) {
                        return new PhoneNumberBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_my_address_0".equals(tag)) {
                        return new AddressFormViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_address is invalid. Received: " + tag);
                case 9:
                    if ("layout/activity_my_profile_0".equals(tag)) {
                        return new MainTabsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
                case 10:
                    if ("layout/activity_phone_verification_0".equals(tag)) {
                        return new VerificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_phone_verification is invalid. Received: " + tag);
                case 11:
                    if ("layout/activity_sign_in_0".equals(tag)) {
                        // Trace: R.layout.activity_sign_in gives index 11 from LAYOUT_IDS, the tag
                        // must equal "layout/activity_sign_in_0", and the result is a
                        // SignUpBindingImpl built from the component and the root view.
                        return new SignUpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
                case 12:
                    if ("layout/activity_sign_up_0".equals(tag)) {
                        return new SignupFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
                case 13:
                    if ("layout/activity_signup_profile_0".equals(tag)) {
                        return new PersonalDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_signup_profile is invalid. Received: " + tag);
                case 14:
                    if ("layout/dialog_confirm_uncheck_0".equals(tag)) {
                        return new UncheckDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_confirm_uncheck is invalid. Received: " + tag);
                case 15:
                    if ("layout/dialog_fragment_fingerprint_0".equals(tag)) {
                        return new FingerprintDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_fingerprint is invalid. Received: " + tag);
                case 16:
                    if ("layout/dialog_otp_send_0".equals(tag)) {
                        return new ActionDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_otp_send is invalid. Received: " + tag);
                case 17:
                    if ("layout/dialog_update_profile_success_0".equals(tag)) {
                        return new OkButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_update_profile_success is invalid. Received: " + tag);
                case 18:
                    if ("layout/fragment_myprofile_details_0".equals(tag)) {
                        return new ProfileEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_myprofile_details is invalid. Received: " + tag);
                case 19:
                    if ("layout/fragment_myprofile_settings_0".equals(tag)) {
                        return new AccountLinkBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_myprofile_settings is invalid. Received: " + tag);
                case 20:
                    if ("layout/item_single_interest_0".equals(tag)) {
                        return new CheckedItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_single_interest is invalid. Received: " + tag);
                case 21:
                    if ("layout/view_password_checking_indicator_0".equals(tag)) {
                        return new PasswordRulesViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_password_checking_indicator is invalid. Received: " + tag);
            }
        }
        // Reached only with index 0, meaning a layout not listed here. Every stored index from 1
        // to 21 has a case, so each listed layout either returns a binding or throws.
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Overload for layouts inflated into several root views. It returns null when the array is
        // null or empty, when the layout is not listed, or when the first view carries a tag, so
        // this overload never constructs a binding.
        if (views == null || views.length == 0 || LAYOUT_IDS.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Only a listed layout whose first root view has a null tag reaches this line, which gives
        // the same failure as the single-view overload.
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer num;
        // A null tag and an unknown tag both return 0, so callers cannot tell them apart;
        // "layout/activity_my_profile_0" returns R.layout.activity_my_profile.
        if (tag == null || (num = LayoutTagMap.layoutTags.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
