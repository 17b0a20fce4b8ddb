/*
 * Connects the verification layout to a ContactFormViewModel. It maps the inflated views into
 * fields, copies the view model's six addressLine values into the six digit views, and wires click
 * listeners that either edit codeDigits or forward to the view model's OtpActionListener. Changes
 * are tracked in mDirtyFlags: bit 0x1 means the view model changed and bit 0x2 means a full
 * refresh. setViewModel, onFieldChange and invalidateAll set bits and request a rebind, and
 * executeBindings later consumes them. The included progress layout is invalidated, checked and
 * rebound together with this one.
 */
package app.ui.binding2;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.databinding.ProgressContainerBinding;
import app.ui.callback2.OtpActionListener;
import app.core.user.form.ContactFormViewModel;

public class VerificationBindingImpl extends VerificationBinding {

    /**
     * Describes the single included layout: at the root (index 0), the view_progress_container
     * layout is placed in slot 22 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps resource ids to slots 21 and 23 to 28 of the bindings array. Slot 22 is left to the
     * included layout.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // 29 is the size of the bindings array and matches the count passed to mapBindings, so
        // slots run from 0 to 28.
        includedLayouts = new ViewDataBinding.IncludedLayouts(29);
        includedLayouts.setIncludes(0, 
            new java.lang.String[] {"view_progress_container"},
            new int[] {22},
            new int[] {com.onegalleface.ogf.R.layout.view_progress_container});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.onegalleface.ogf.R.id.toolbar_layout, 21);
        viewsWithIds.put(com.onegalleface.ogf.R.id.container, 23);
        viewsWithIds.put(com.onegalleface.ogf.R.id.title, 24);
        viewsWithIds.put(com.onegalleface.ogf.R.id.subtitle, 25);
        viewsWithIds.put(com.onegalleface.ogf.R.id.code_input, 26);
        viewsWithIds.put(com.onegalleface.ogf.R.id.click_container, 27);
        viewsWithIds.put(com.onegalleface.ogf.R.id.keyboard, 28);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Binding for the included progress layout. This class forwards invalidateAll,
     * hasPendingBindings and its own rebind pass to it.
     */
    @NonNull
    public final ProgressContainerBinding mboundView22;
    // variables
    @Nullable
    public OnKeyboardNumberClickedImpl mOldListenerViewModelForListenersOnKeyboardNumberClickedAndroidViewViewOnClickListener;
    /**
     * The four cached listener fields are created lazily in executeBindings and kept for the life
     * of the binding. Each rebind only repoints their value at the current view model instead of
     * allocating new listeners.
     */
    @Nullable
    public OnResendClickImpl mOldListenerViewModelForListenersOnResendClickAndroidViewViewOnClickListener;
    @Nullable
    public OnChangePhoneClickImpl mOldListenerViewModelForListenersOnChangePhoneClickAndroidViewViewOnClickListener;
    @Nullable
    public OnVerifyClickImpl mOldListenerViewModelForListenersOnVerifyClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public k.l.g textOneinputTextAttrChanged = new k.l.g() {
        // Copies the String taken from textOne into addressLine1 of the current view model, and
        // drops the value if no view model is attached. The five handlers below do the same for
        // textTwo to textSix and addressLine2 to addressLine6.
        @Override
        public void a() {
            java.lang.String callbackArg_0 = k.i.b.f.y(textOne);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.core.user.form.ContactFormViewModel viewModel = VerificationBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.addressLine1 = (((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public k.l.g textTwoinputTextAttrChanged = new k.l.g() {
        @Override
        public void a() {
            java.lang.String callbackArg_0 = k.i.b.f.y(textTwo);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.core.user.form.ContactFormViewModel viewModel = VerificationBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.addressLine2 = (((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public k.l.g textThreeinputTextAttrChanged = new k.l.g() {
        @Override
        public void a() {
            java.lang.String callbackArg_0 = k.i.b.f.y(textThree);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.core.user.form.ContactFormViewModel viewModel = VerificationBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.addressLine3 = (((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public k.l.g textFourinputTextAttrChanged = new k.l.g() {
        @Override
        public void a() {
            java.lang.String callbackArg_0 = k.i.b.f.y(textFour);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.core.user.form.ContactFormViewModel viewModel = VerificationBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.addressLine4 = (((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public k.l.g textFiveinputTextAttrChanged = new k.l.g() {
        @Override
        public void a() {
            java.lang.String callbackArg_0 = k.i.b.f.y(textFive);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.core.user.form.ContactFormViewModel viewModel = VerificationBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.addressLine5 = (((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public k.l.g textSixinputTextAttrChanged = new k.l.g() {
        @Override
        public void a() {
            java.lang.String callbackArg_0 = k.i.b.f.y(textSix);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.core.user.form.ContactFormViewModel viewModel = VerificationBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.addressLine6 = (((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Dirty Flags
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point. mapBindings walks the root view and fills a 29-slot array with the
     * layout's views, the id-mapped views from viewsWithIds and the included progress binding; the
     * private constructor then unpacks that array.
     */
    public VerificationBindingImpl(@Nullable k.l.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includedLayouts, viewsWithIds));
    }
    /**
     * Unpacks slots by fixed index: 0 is the root ConstraintLayout, 1 to 6 are the digit views, 7
     * to 9 are the resend, change-phone and verify texts, 10 to 18 are keypad1 to keypad9, 19 is
     * keypad0 and 20 is the back key. Slot 22 is the included layout, and 21 and 23 to 28 are the
     * views from viewsWithIds. The 1 passed to super reserves one observable slot, which the view
     * model uses.
     */
    private VerificationBindingImpl(k.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ScrollView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views, so afterwards the views carry
        // no binding tag.
        this.changePhoneText.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.keyBackLayout.setTag(null);
        this.keypad0.setTag(null);
        this.keypad1.setTag(null);
        this.keypad2.setTag(null);
        this.keypad3.setTag(null);
        this.keypad4.setTag(null);
        this.keypad5.setTag(null);
        this.keypad6.setTag(null);
        this.keypad7.setTag(null);
        this.keypad8.setTag(null);
        this.keypad9.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView22 = (ProgressContainerBinding) bindings[22];
        // the included layout is driven by this binding
        if (this.mboundView22 != null) {
            this.mboundView22.p = this;
        }
        this.resendText.setTag(null);
        this.verifyText.setTag(null);
        // Registers this binding on the root view under the dataBinding id, so the binding can be
        // fetched from the view later.
        root.setTag(com.onegalleface.ogf.R.id.dataBinding, this);
        // Sets bit 0x2 so the first executeBindings does a full pass, including installing the
        // text-change handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags instead of OR-ing into them. 0x2 alone
                // makes executeBindings run both the view-model block and the handler block, so a
                // pending 0x1 is still covered. It also replaces the initial -1, leaving only a
                // bit that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // The included progress binding is invalidated too, because executeBindings rebinds it on
        // every pass.
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due. Otherwise the answer comes from the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewModel. It is the only observable
        // slot, matching the count of 1 passed to super.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.core.user.form.ContactFormViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(app.core.user.form.ContactFormViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty and returns true, so a rebind is scheduled.
        // Any other field id returns false and leaves the views unchanged. Bit 0x1 makes
        // executeBindings reread all six addressLine values and repoint the listeners.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.core.user.form.ContactFormViewModel ViewModel) {
        // Registers the new view model in local field 0 first, which moves change observation from
        // the old view model to the new one. It then stores the view model and marks bit 0x1.
        // Passing null removes the observation, and on the next pass every click listener is
        // detached.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes raised while the views are
        // being updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddressLine1 = null;
        java.lang.String viewModelAddressLine6 = null;
        java.lang.String viewModelAddressLine3 = null;
        java.lang.String viewModelAddressLine4 = null;
        java.lang.String viewModelAddressLine2 = null;
        java.lang.String viewModelAddressLine5 = null;
        OnKeyboardNumberClickedImpl androidViewViewOnClickListener2 = null;
        OnResendClickImpl androidViewViewOnClickListener3 = null;
        OnChangePhoneClickImpl androidViewViewOnClickListener1 = null;
        OnVerifyClickImpl androidViewViewOnClickListener = null;
        // viewModel
        app.core.user.form.ContactFormViewModel viewModel = this.viewModel;

        // Either bit 0x1 or 0x2 triggers this block. With a null view model every local stays
        // null, so the listeners below are removed and the digit views are passed null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // reuse the click listeners, pointing them at the current view model
                    if (mOldListenerViewModelForListenersOnChangePhoneClickAndroidViewViewOnClickListener == null) {
                        mOldListenerViewModelForListenersOnChangePhoneClickAndroidViewViewOnClickListener = new OnChangePhoneClickImpl();
                    }
                    androidViewViewOnClickListener1 = mOldListenerViewModelForListenersOnChangePhoneClickAndroidViewViewOnClickListener;
                    // Each cached listener is pointed at the current view model here, so a
                    // listener is only attached while its value is non-null.
                    androidViewViewOnClickListener1.value = viewModel;
                    viewModelAddressLine1 = viewModel.addressLine1;
                    if (mOldListenerViewModelForListenersOnVerifyClickAndroidViewViewOnClickListener == null) {
                        mOldListenerViewModelForListenersOnVerifyClickAndroidViewViewOnClickListener = new OnVerifyClickImpl();
                    }
                    androidViewViewOnClickListener = mOldListenerViewModelForListenersOnVerifyClickAndroidViewViewOnClickListener;
                    androidViewViewOnClickListener.value = viewModel;
                    if (mOldListenerViewModelForListenersOnResendClickAndroidViewViewOnClickListener == null) {
                        mOldListenerViewModelForListenersOnResendClickAndroidViewViewOnClickListener = new OnResendClickImpl();
                    }
                    androidViewViewOnClickListener3 = mOldListenerViewModelForListenersOnResendClickAndroidViewViewOnClickListener;
                    androidViewViewOnClickListener3.value = viewModel;
                    viewModelAddressLine4 = viewModel.addressLine4;
                    viewModelAddressLine2 = viewModel.addressLine2;
                    if (mOldListenerViewModelForListenersOnKeyboardNumberClickedAndroidViewViewOnClickListener == null) {
                        mOldListenerViewModelForListenersOnKeyboardNumberClickedAndroidViewViewOnClickListener = new OnKeyboardNumberClickedImpl();
                    }
                    androidViewViewOnClickListener2 = mOldListenerViewModelForListenersOnKeyboardNumberClickedAndroidViewViewOnClickListener;
                    androidViewViewOnClickListener2.value = viewModel;
                    viewModelAddressLine5 = viewModel.addressLine5;
                    viewModelAddressLine3 = viewModel.addressLine3;
                    viewModelAddressLine6 = viewModel.addressLine6;
                }
        }
        // Example: after setViewModel the flags are 0x1, so this block runs and the 0x2 block is
        // skipped. After invalidateAll the flags are 0x2 and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
            this.changePhoneText.setOnClickListener(androidViewViewOnClickListener1);
            k.i.b.f.R(this.textOne, viewModelAddressLine1);
            k.i.b.f.R(this.textTwo, viewModelAddressLine2);
            k.i.b.f.R(this.textThree, viewModelAddressLine3);
            k.i.b.f.R(this.textFour, viewModelAddressLine4);
            k.i.b.f.R(this.textFive, viewModelAddressLine5);
            k.i.b.f.R(this.textSix, viewModelAddressLine6);
            // The back key and all ten digit buttons share one listener, which tells them apart by
            // view id.
            this.keyBackLayout.setOnClickListener(androidViewViewOnClickListener2);
            this.keypad0.setOnClickListener(androidViewViewOnClickListener2);
            this.keypad1.setOnClickListener(androidViewViewOnClickListener2);
            this.keypad2.setOnClickListener(androidViewViewOnClickListener2);
            this.keypad3.setOnClickListener(androidViewViewOnClickListener2);
            this.keypad4.setOnClickListener(androidViewViewOnClickListener2);
            this.keypad5.setOnClickListener(androidViewViewOnClickListener2);
            this.keypad6.setOnClickListener(androidViewViewOnClickListener2);
            this.keypad7.setOnClickListener(androidViewViewOnClickListener2);
            this.keypad8.setOnClickListener(androidViewViewOnClickListener2);
            this.keypad9.setOnClickListener(androidViewViewOnClickListener2);
            this.resendText.setOnClickListener(androidViewViewOnClickListener3);
            this.verifyText.setOnClickListener(androidViewViewOnClickListener);
        }
        // The handlers are installed only on a full refresh. They read the view model when called,
        // so they need no update when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            k.i.b.f.T(this.textOne, null, null, null, textOneinputTextAttrChanged);
            k.i.b.f.T(this.textTwo, null, null, null, textTwoinputTextAttrChanged);
            k.i.b.f.T(this.textThree, null, null, null, textThreeinputTextAttrChanged);
            k.i.b.f.T(this.textFour, null, null, null, textFourinputTextAttrChanged);
            k.i.b.f.T(this.textFive, null, null, null, textFiveinputTextAttrChanged);
            k.i.b.f.T(this.textSix, null, null, null, textSixinputTextAttrChanged);
        }
        mboundView22.k();
    }
    // Listener Stub Implementations
    public static class OnKeyboardNumberClickedImpl implements android.view.View.OnClickListener{
        /**
         * This is the view model the listener edits, set by executeBindings before the listener is
         * attached. The listener works directly on codeDigits, so the array's length sets how many
         * digits the code has.
         */
        public ContactFormViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            ContactFormViewModel viewModel = this.value;
            // Delete path: scans codeDigits from the end, clears the last non-empty slot, notifies
            // once and stops. Example: with digits 1, 2, 3 followed by three empty slots, index 2
            // is cleared. If every slot is empty, the loop ends without notifying.
            if (arg0.getId() == com.onegalleface.ogf.R.id.key_back) {
                // clear the last entered digit
                for (int index = viewModel.codeDigits.length - 1; index >= 0; index--) {
                    if (!TextUtils.isEmpty(viewModel.codeDigits[index])) {
                        viewModel.codeDigits[index] = null;
                        viewModel.notifyChange();
                        return;
                    }
                }
            } else {
                // Any view id other than the ten keypad ids produces an empty digit, and the click
                // is ignored.
                int id = arg0.getId();
                String digit;
                if (id == com.onegalleface.ogf.R.id.keypad_0) {
                    digit = "0";
                } else if (id == com.onegalleface.ogf.R.id.keypad_1) {
                    digit = "1";
                } else if (id == com.onegalleface.ogf.R.id.keypad_2) {
                    digit = "2";
                } else if (id == com.onegalleface.ogf.R.id.keypad_3) {
                    digit = "3";
                } else if (id == com.onegalleface.ogf.R.id.keypad_4) {
                    digit = "4";
                } else if (id == com.onegalleface.ogf.R.id.keypad_5) {
                    digit = "5";
                } else if (id == com.onegalleface.ogf.R.id.keypad_6) {
                    digit = "6";
                } else if (id == com.onegalleface.ogf.R.id.keypad_7) {
                    digit = "7";
                } else if (id == com.onegalleface.ogf.R.id.keypad_8) {
                    digit = "8";
                } else if (id == com.onegalleface.ogf.R.id.keypad_9) {
                    digit = "9";
                } else {
                    digit = "";
                }
                // A digit fills only the first empty slot. When every slot is already full, no
                // slot matches and nothing changes or is notified.
                if (digit.length() > 0) {
                    // put the digit into the first empty slot
                    int lastIndex = viewModel.codeDigits.length - 1;
                    for (int index = 0; index <= lastIndex; index++) {
                        if (TextUtils.isEmpty(viewModel.codeDigits[index])) {
                            viewModel.codeDigits[index] = digit;
                            viewModel.notifyChange();
                            // This runs only when the filled slot is the last one, meaning the
                            // code is now complete. Example: with six slots holding 1 to 5,
                            // pressing 6 fills index 5 and the digits are joined to 123456. Null
                            // slots are skipped in the join.
                            if (index == viewModel.codeDigits.length - 1) {
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                CharSequence[] digits = viewModel.codeDigits;
                                for (int i = 0; i < digits.length; i++) {
                                    if (digits[i] != null) {
                                        builder.append(digits[i]);
                                    }
                                }
                                String code = builder.toString();
                                // trim whitespace from both ends
                                int end = code.length() - 1;
                                int start = 0;
                                boolean startFound = false;
                                // Scans from the front until it finds a character above space,
                                // then scans from the back. For " 12 " this leaves start at 1 and
                                // end at 2. For an all-blank string, start passes end and the
                                // result is empty.
                                while (start <= end) {
                                    boolean isBlank = code.charAt(!startFound ? start : end) <= ' ';
                                    if (!startFound) {
                                        if (!isBlank) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else {
                                        if (!isBlank) {
                                            break;
                                        }
                                        end--;
                                    }
                                }
                                // length of the trimmed code, result unused
                                code.subSequence(start, end + 1).toString().length();
                            }
                            // Returns after the first filled slot, so one press never fills two
                            // slots.
                            return;
                        }
                    }
                }
            }
        }
    }
    /**
     * Forwards a resend click to the view model's OtpActionListener, and ignores the click if no
     * listener is set. The change-phone and verify listeners below follow the same pattern.
     */
    public static class OnResendClickImpl implements android.view.View.OnClickListener{
        public ContactFormViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            OtpActionListener listener = this.value.listener;
            if (listener != null) {
                listener.onResendClicked(arg0);
            }
        }
    }
    public static class OnChangePhoneClickImpl implements android.view.View.OnClickListener{
        public ContactFormViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            OtpActionListener listener = this.value.listener;
            if (listener != null) {
                listener.onChangePhoneNumberClicked(arg0);
            }
        }
    }
    /**
     * The OtpActionListener is read at click time, so one set on the view model after binding is
     * still used.
     */
    public static class OnVerifyClickImpl implements android.view.View.OnClickListener{
        public ContactFormViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            OtpActionListener listener = this.value.listener;
            if (listener != null) {
                listener.onVerifyClicked(arg0);
            }
        }
    }
}
