/*
 * Binds a ShippingFormState to a form screen with two text inputs, a dial-code field, a
 * fingerprint image and a sign-up hint link, pushing state into the views and writing user edits
 * back. The constructor maps the inflated views, builds the inverse-binding, click and text
 * callbacks, then calls invalidateAll, which requests the first executeBindings pass. Each change
 * is recorded as a bit in dirtyFlags: setViewModel, the two observed ObservableInt error messages
 * and the included progress container each set their own bit, and executeBindings reads and clears
 * them to pick which views to refresh. Clicks and after-text events come back through
 * onItemClicked and onTextChanged, keyed by the integer id each listener was built with.
 */
package app.ui.binding2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.auth.AccountHelperKt;
import app.auth.TextViewUtilsKt;
import app.base.databinding.ProgressContainerBinding;
import app.common.model.CountryModel;
import app.core.user.BiometricSupport;
import app.ui.callback2.LoginActionListener;
import app.core.user.form.CityPickerListener;
import app.core.user.form.ShippingFormState;
import app.ui.listener.ItemClickListener;
import app.ui.listener.TextChangeListener;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.onegalleface.ogf.R;

import java.util.Calendar;

/**
 * Implements both callback interfaces so every ItemClickListener and TextChangeListener made in
 * the constructor reports back here with its own id, letting one method per interface serve
 * several views.
 */
public class SignUpBindingImpl extends ChangePhoneBinding implements ItemClickListener.ItemClickCallback, TextChangeListener.TextChangeCallback {

    /**
     * Describes the single included layout: under root slot 0, view_progress_container fills slot
     * 12 of the 18-slot binding array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expressions to the array slots where mapBindings
     * stores them, slots 11 and 13 to 17.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mRootLayout;
    /**
     * Each click listener carries a fixed id (4, 5, 1 and 6 in constructor order) that
     * onItemClicked switches on; they are attached only on a pass where bit 16 is set.
     */
    public final View.OnClickListener mForgotPasswordListener;
    public final View.OnClickListener mLoginListener;
    public final View.OnClickListener mDropdownListener;
    /**
     * Of the inverse-binding listeners, the two focus callbacks clear an error message and the
     * three text callbacks copy a view's text into the view model; each does nothing while
     * viewModel is null.
     */
    public InverseBindingListener mFirstFocusCallback;
    public InverseBindingListener mSecondFocusCallback;
    public final View.OnClickListener mFingerprintListener;
    public InverseBindingListener mFirstTextCallback;
    /**
     * After-text callbacks with ids 2 and 3, delivered to onTextChanged.
     */
    public final TextViewBindingAdapter.AfterTextChanged mPasswordTextCallback;
    public InverseBindingListener mSecondTextCallback;
    public InverseBindingListener mThirdTextCallback;
    public final TextViewBindingAdapter.AfterTextChanged mSignUpTextCallback;
    /**
     * Reused across passes, so the hint link keeps one listener object whose navigator is
     * refreshed on every bind.
     */
    public SignUpClickListener mClickListener;
    /**
     * Pending-change bits guarded by synchronized(this): 1 progress container, 2 text error
     * message, 4 name error message, 8 view model replaced, 16 full rebind. For example,
     * setViewModel after the first bind leaves 8, which falls inside the masks 24, 26 and 28, so
     * every value-driven view refreshes but listeners are not attached again.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_progress_container"}, new int[]{12}, new int[]{R.layout.view_progress_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 11);
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.subtitle, 14);
        sViewsWithIds.put(R.id.input_container, 15);
        sViewsWithIds.put(R.id.google_login_button, 16);
        sViewsWithIds.put(R.id.facebook_login_button, 17);
    }

    public SignUpBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once to fill the 18-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private SignUpBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the slot the layout assigned to that view, or construction fails
        // with ClassCastException. The 3 is the number of observed local fields that onFieldChange
        // distinguishes.
        super(bindingComponent, view, 3, (NestedScrollView) bindings[13], (Button) bindings[17], (ImageView) bindings[9], (TextView) bindings[7], (Button) bindings[16], (TextInputLayout) bindings[5], (TextInputLayout) bindings[3], (ConstraintLayout) bindings[15], (TextInputEditText) bindings[6], (EditText) bindings[4], (TextView) bindings[2], (ProgressContainerBinding) bindings[12], (Button) bindings[8], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[1], (View) bindings[11]);
        // Registered on phoneLayout through setErrorListener. Setting the text error message to 0
        // notifies its registered observer, which sets dirty bit 2, so the next pass clears
        // phoneLayout's error.
        mFirstFocusCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                TextViewUtilsKt.getErrorColor(SignUpBindingImpl.this.phoneLayout);
                ShippingFormState shippingFormState = SignUpBindingImpl.this.viewModel;
                if (shippingFormState != null) {
                    ObservableInt textErrorMessage = shippingFormState.getTextErrorMessage();
                    if (textErrorMessage != null) {
                        textErrorMessage.set(0);
                    }
                }
            }
        };
        // Same pattern for codeLayout and the name error message, which drives dirty bit 4.
        mSecondFocusCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                TextViewUtilsKt.getErrorColor(SignUpBindingImpl.this.codeLayout);
                ShippingFormState shippingFormState = SignUpBindingImpl.this.viewModel;
                if (shippingFormState != null) {
                    ObservableInt nameErrorMessage = shippingFormState.getNameErrorMessage();
                    if (nameErrorMessage != null) {
                        nameErrorMessage.set(0);
                    }
                }
            }
        };
        // Copies phoneInput's text into the view model's text, the value that onTextChanged id 3
        // later checks for emptiness.
        mFirstTextCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = k.i.b.f.y(SignUpBindingImpl.this.phoneInput);
                ShippingFormState shippingFormState = SignUpBindingImpl.this.viewModel;
                if (shippingFormState != null) {
                    shippingFormState.setText(text);
                }
            }
        };
        // codeInput's text is written to the view model's name.
        mSecondTextCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = k.i.b.f.y(SignUpBindingImpl.this.codeInput);
                ShippingFormState shippingFormState = SignUpBindingImpl.this.viewModel;
                if (shippingFormState != null) {
                    shippingFormState.setName(text);
                }
            }
        };
        // errorText holds the dial code and writes it onto the selected CountryModel; when no
        // country is selected, the edit is dropped.
        mThirdTextCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = k.i.b.f.y(SignUpBindingImpl.this.errorText);
                ShippingFormState shippingFormState = SignUpBindingImpl.this.viewModel;
                if (shippingFormState != null) {
                    CountryModel selected = shippingFormState.getSelected();
                    if (selected != null) {
                        selected.setDialCode(text);
                    }
                }
            }
        };
        // invalidateAll at the end of the constructor overwrites this, leaving only bit 16 set.
        dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        mRootLayout = constraintLayout;
        closeImage.setTag(null);
        titleText.setTag(null);
        phoneLayout.setTag(null);
        codeLayout.setTag(null);
        mRootLayout.setTag(null);
        phoneInput.setTag(null);
        codeInput.setTag(null);
        errorText.setTag(null);
        // Registers the included binding as local field 0, so its changes reach onFieldChange and
        // its own bindings run with this one.
        setContainedBinding(progressContainer);
        nextButton.setTag(null);
        hintText.setTag(null);
        subtitleText.setTag(null);
        // Tags the root view with this binding, so looking the binding up from the view returns
        // this object.
        view.setTag(R.id.dataBinding, this);
        // The id passed here is the one onItemClicked receives. Ids 2 and 3 go to the text
        // callbacks instead, which keeps the two sets of ids apart.
        mForgotPasswordListener = new ItemClickListener((ItemClickListener.ItemClickCallback) this, 4);
        mLoginListener = new ItemClickListener((ItemClickListener.ItemClickCallback) this, 5);
        mDropdownListener = new ItemClickListener((ItemClickListener.ItemClickCallback) this, 1);
        mFingerprintListener = new ItemClickListener((ItemClickListener.ItemClickCallback) this, 6);
        mPasswordTextCallback = new TextChangeListener((TextChangeListener.TextChangeCallback) this, 2);
        mSignUpTextCallback = new TextChangeListener((TextChangeListener.TextChangeCallback) this, 3);
        // Must run after every listener field is assigned, because the pass it requests attaches
        // them to the views.
        invalidateAll();
    }

    /**
     * i is the local field id (0 progress container, 1 text error, 2 name error) and i2 the
     * changed property id. Returning true requests a rebind, and any other field id returns false.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return pProgress((ProgressContainerBinding) obj, i2);
        }
        if (i == 1) {
            return pTextErrorMsg((ObservableInt) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return pNameErrorMsg((ObservableInt) obj, i2);
    }

    private boolean pProgress(ProgressContainerBinding progressContainerBinding, int i) {
        // Only property id 0, a change to the whole object, marks the field dirty; a change to a
        // single property returns false and sets no bit.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 2, which executeBindings uses to refresh phoneLayout's error message.
     */
    private boolean pTextErrorMsg(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 4, which drives codeLayout's error message.
     */
    private boolean pNameErrorMsg(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Dispatches by listener id: 1 (errorText) opens a list popup of the view model's items, 4
     * (titleText) calls onForgotPasswordClicked, 5 (nextButton) calls onLoginClicked and 6
     * (closeImage) calls onFingerprintClicked. For ids 4 to 6, nothing happens if the view model
     * or its LoginActionListener is null, and any other id is ignored.
     */
    @Override
    public final void onItemClicked(int i, View view) {
        if (i != 1) {
            LoginActionListener loginActionListener = null;
            // z starts true, meaning skip the call, and turns false only when both the view model
            // and its listener exist.
            boolean z = true;
            if (i != 4) {
                if (i != 5) {
                    if (i == 6) {
                        ShippingFormState shippingFormState = this.viewModel;
                        if (shippingFormState != null) {
                            z = false;
                        }
                        if (!z && (loginActionListener = shippingFormState.getState()) == null) {
                            z = true;
                        }
                        if (!z) {
                            loginActionListener.onFingerprintClicked(view);
                        }
                    }
                } else {
                    ShippingFormState shippingFormState2 = this.viewModel;
                    if (shippingFormState2 != null) {
                        z = false;
                    }
                    if (!z && (loginActionListener = shippingFormState2.getState()) == null) {
                        z = true;
                    }
                    if (!z) {
                        loginActionListener.onLoginClicked(view);
                    }
                }
            } else {
                ShippingFormState shippingFormState3 = this.viewModel;
                if (shippingFormState3 != null) {
                    z = false;
                }
                if (!z && (loginActionListener = shippingFormState3.getState()) == null) {
                    z = true;
                }
                if (!z) {
                    loginActionListener.onForgotPasswordClicked(view);
                }
            }
        } else {
            ShippingFormState shippingFormState4 = this.viewModel;
            if (shippingFormState4 != null) {
                // A new adapter and popup are built on every click from the current items list.
                ArrayAdapter adapter = new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, shippingFormState4.getItems());
                ListPopupWindow popup = new ListPopupWindow(view.getContext());
                // Screen width comes from the system display metrics, while density comes from the
                // view's context. For example, at width 1080 px and density 2.75, 24 * 2.75 + 0.5
                // = 66.5 truncates to 66, so the popup is 1014 px wide.
                int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                Context context = view.getContext();
                // The popup spans the screen width minus a 24dp margin.
                popup.setWidth(screenWidth - (int) (context.getResources().getDisplayMetrics().density * 24.0F + 0.5F));
                popup.setAnchorView(view);
                popup.setAdapter(adapter);
                // The item listener receives the view model, the popup and the anchor view, so it
                // can handle the chosen row.
                popup.setOnItemClickListener(new CityPickerListener(shippingFormState4, popup, view));
                popup.show();
            }
        }
    }

    /**
     * Id 3 comes from phoneInput and rechecks the view model's text; id 2 comes from codeInput and
     * rechecks its name. The check runs only while the matching error flag is set: it shows
     * error_field_required for a null or empty value, otherwise clears the message with 0, then
     * resets the flag, so later edits skip the check.
     */
    @Override
    public final void onTextChanged(int i, Editable editable) {
        boolean z;
        if (i != 2) {
            if (i == 3) {
                ShippingFormState shippingFormState2 = this.viewModel;
                if (shippingFormState2 != null) {
                    z = false;
                } else {
                    z = true;
                }
                if (!z && shippingFormState2.getTextError()) {
                    String s = shippingFormState2.getText();
                    // Setting the ObservableInt notifies its observer, which sets dirty bit 2 and
                    // redraws phoneLayout's error; the name branch below does the same through bit
                    // 4.
                    shippingFormState2.getTextErrorMessage().set((s == null || s.length() == 0) ? R.string.error_field_required : 0);
                    shippingFormState2.setTextError(false);
                }
            }
        } else {
            ShippingFormState shippingFormState3 = this.viewModel;
            if (shippingFormState3 != null) {
                z = false;
            } else {
                z = true;
            }
            if (!z && shippingFormState3.getNameError()) {
                String s2 = shippingFormState3.getName();
                shippingFormState3.getNameErrorMessage().set((s2 == null || s2.length() == 0) ? R.string.error_field_required : 0);
                shippingFormState3.setNameError(false);
            }
        }
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so a change that arrives mid-pass sets fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShippingFormState shippingFormState = this.viewModel;
        int fingerprintVisibility;
        String text;
        String greeting;
        String name;
        String dialCode;
        SignUpClickListener signUpClickListener;
        int textErrorMsg;
        int nameErrorMsg;
        // 30 covers bits 2, 4, 8 and 16. With only bit 1 set, nothing here is read and only the
        // included binding runs at the end.
        if ((30 & dirty) != 0) {
            // 24 is bits 8 and 16, covering values that depend only on which view model is bound.
            if ((dirty & 24) != 0) {
                CountryModel selected;
                LoginActionListener loginActionListener;
                if (shippingFormState != null) {
                    Context context = getRoot().getContext();
                    // The fingerprint image is VISIBLE (0) only when an account is stored and
                    // fingerprints are enrolled, and GONE (8) otherwise.
                    fingerprintVisibility = AccountHelperKt.hasStoredAccount(context) && BiometricSupport.hasEnrolledFingerprints(context) ? 0 : 8;
                    text = shippingFormState.getText();
                    selected = shippingFormState.getSelected();
                    Context context2 = getRoot().getContext();
                    // 11 is Calendar.HOUR_OF_DAY, ranging from 0 to 23. For example, 14 falls in
                    // 12 to 17 and selects good_afternoon, while 18 selects good_evening.
                    int hour = Calendar.getInstance().get(11);
                    if (hour >= 0 && hour <= 11) {
                        greeting = context2.getString(R.string.good_morning);
                    } else if (12 <= hour && hour <= 17) {
                        greeting = context2.getString(R.string.good_afternoon);
                    } else if (18 <= hour && hour <= 23) {
                        greeting = context2.getString(R.string.good_evening);
                    } else {
                        greeting = context2.getString(R.string.signup_title);
                    }
                    name = shippingFormState.getName();
                    loginActionListener = shippingFormState.getState();
                } else {
                    // With no view model, the fingerprint image is left visible and every text
                    // value is null.
                    fingerprintVisibility = 0;
                    text = null;
                    greeting = null;
                    name = null;
                    selected = null;
                    loginActionListener = null;
                }
                dialCode = selected != null ? selected.getDialCode() : null;
                // The hint link gets a click listener only when a LoginActionListener exists;
                // otherwise null is passed to setClickableText.
                if (loginActionListener != null) {
                    signUpClickListener = this.mClickListener;
                    if (signUpClickListener == null) {
                        signUpClickListener = new SignUpClickListener();
                        this.mClickListener = signUpClickListener;
                    }
                    signUpClickListener.navigator = loginActionListener;
                } else {
                    signUpClickListener = null;
                }
            } else {
                fingerprintVisibility = 0;
                text = null;
                greeting = null;
                name = null;
                dialCode = null;
                signUpClickListener = null;
            }
            // 26 is bits 2, 8 and 16. updateRegistration moves the observer to the current view
            // model's ObservableInt, so replacing the view model stops tracking the old one.
            if ((dirty & 26) != 0) {
                ObservableInt textErrorMessage = shippingFormState != null ? shippingFormState.getTextErrorMessage() : null;
                updateRegistration(1, textErrorMessage);
                textErrorMsg = textErrorMessage != null ? textErrorMessage.get() : 0;
            } else {
                textErrorMsg = 0;
            }
            // 28 is bits 4, 8 and 16; this does the same for the name error message.
            if ((dirty & 28) != 0) {
                ObservableInt nameErrorMessage = shippingFormState != null ? shippingFormState.getNameErrorMessage() : null;
                updateRegistration(2, nameErrorMessage);
                nameErrorMsg = nameErrorMessage != null ? nameErrorMessage.get() : 0;
            } else {
                nameErrorMsg = 0;
            }
        } else {
            fingerprintVisibility = 0;
            text = null;
            greeting = null;
            name = null;
            dialCode = null;
            textErrorMsg = 0;
            signUpClickListener = null;
            nameErrorMsg = 0;
        }
        // Bit 16 is set only by invalidateAll, so the tint and the listeners are applied on the
        // first pass and after a full invalidation, not on each view model change.
        if ((dirty & 16) != 0) {
            // setBackgroundTintList exists on View only from API 21, hence the guard.
            if (getBuildSdkInt() >= 21) {
                this.closeImage.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.getColorFromResource(this.closeImage, android.R.color.darker_gray)));
            }
            this.closeImage.setOnClickListener(this.mFingerprintListener);
            this.titleText.setOnClickListener(this.mForgotPasswordListener);
            TextViewUtilsKt.setErrorListener(this.phoneLayout, this.mFirstFocusCallback);
            TextViewUtilsKt.setErrorListener(this.codeLayout, this.mSecondFocusCallback);
            // phoneInput is paired with after-text id 3 and the text inverse callback, and
            // codeInput with id 2 and the name inverse callback.
            k.i.b.f.T(this.phoneInput, null, null, this.mSignUpTextCallback, this.mFirstTextCallback);
            k.i.b.f.T(this.codeInput, null, null, this.mPasswordTextCallback, this.mSecondTextCallback);
            this.errorText.setOnClickListener(this.mDropdownListener);
            k.i.b.f.T(this.errorText, null, null, null, this.mThirdTextCallback);
            this.nextButton.setOnClickListener(this.mLoginListener);
        }
        // Pushes the view model's values into the views; when the view model is replaced with
        // null, this also runs and writes null into them.
        if ((dirty & 24) != 0) {
            this.closeImage.setVisibility(fingerprintVisibility);
            k.i.b.f.R(this.phoneInput, text);
            k.i.b.f.R(this.codeInput, name);
            k.i.b.f.R(this.errorText, dialCode);
            TextView textView = this.hintText;
            TextViewUtilsKt.setClickableText(textView, signUpClickListener, textView.getResources().getString(R.string.not_a_member),
                    this.hintText.getResources().getString(R.string.join_now));
            k.i.b.f.R(this.subtitleText, greeting);
        }
        // An error id of 0 is the value the focus callbacks and onTextChanged set to clear a
        // message.
        if ((26 & dirty) != 0) {
            TextViewUtilsKt.setErrorMessage(this.phoneLayout, textErrorMsg);
        }
        if ((dirty & 28) != 0) {
            TextViewUtilsKt.setErrorMessage(this.codeLayout, nameErrorMsg);
        }
        // Runs on every pass, including one where only bit 1 was set, so the included progress
        // container rebinds after its own changes.
        ViewDataBinding.executeBindingsOn(this.progressContainer);
    }

    /**
     * Sets only bit 16, which falls inside every mask above, so the next pass refreshes all
     * sections; the included binding is invalidated too before the rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        this.progressContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the included binding has its own pending
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 8 refreshes the values and re-registers the error observers without attaching the
     * listeners again; notifyPropertyChanged then tells observers of this binding that property 4
     * changed.
     */
    @Override
    public void setViewModel(ShippingFormState shippingFormState) {
        this.viewModel = shippingFormState;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Click target for the hint link: executeBindings sets navigator before handing the listener
     * to the view, and onClick forwards to navigator's onSignUpClicked.
     */
    public static class SignUpClickListener implements View.OnClickListener {
        public LoginActionListener navigator;

        @Override
        public void onClick(View view) {
            this.navigator.onSignUpClicked(view);
        }
    }
}
