/*
 * Binds a signup screen's views to a BillingFormState and writes user edits back into it. Changes
 * reach the binding through setViewModel, through the three observable error fields registered in
 * slots 0 to 2, and through invalidateAll; each sets or ORs a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock and refreshes only the
 * views whose mask matches. User input flows back through the k.l.g callbacks, which copy field
 * text into the view model, and through onTextChanged and onItemClicked, reached by
 * TextChangeListener and ItemClickListener objects built with this binding and numeric ids.
 */
package app.ui.binding2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mall.user.widgets.PasswordCheckingIndicatorView;

import java.util.Calendar;
import java.util.Objects;

import app.base.databinding.ProgressContainerBinding;
import app.common.model.CountryModel;
import app.ui.listener.ItemClickListener;
import app.ui.listener.TextChangeListener;
import app.ui.callback2.SignInListener;
import app.auth.TextViewUtilsKt;
import app.core.user.form.BillingFormState;
import app.core.user.form.RegionPickerListener;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.appcompat.widget.ListPopupWindow;

/**
 * Binds the signup layout to BillingFormState. Dirty bits: 1 textError, 2 nameError, 4 regionError
 * (observable slots 0, 1, 2), 8 view model, 16 full rebind.
 */
public class SignupFragmentBinding extends SignUpBinding
        implements TextChangeListener.TextChangeCallback, ItemClickListener.ItemClickCallback {

    /**
     * Filled in the static block; they tell mapBindings where each of the 20 binding slots comes
     * from.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public final ConstraintLayout mRootLayout;
    public final ProgressContainerBinding mProgressBinding;
    /**
     * Created lazily in executeBindings and reused across rebinds; only their mHandler is
     * replaced.
     */
    public SignInClickListener mSignInClickListener;
    public NextClickListener mNextClickListener;
    /**
     * Pending-change bits, read and written under synchronized(this); executeBindings snapshots
     * and clears them.
     */
    public long mDirtyFlags;

    /**
     * mapBindings walks the view tree into a 20-entry array using INCLUDES and VIEW_ID_MAP, and
     * the private constructor then casts each entry.
     */
    public SignupFragmentBinding(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, INCLUDES, VIEW_ID_MAP));
    }

    private SignupFragmentBinding(k.l.e_2 bindingComponent, View view, Object[] bindings) {
        // Array indices must match the static tables: 0 is the root layout, 13 the included
        // progress container, and 12 and 14 to 19 the id-mapped views. The 3 passed up is the
        // number of observable slots that onFieldChange handles.
        super(bindingComponent, view, 3, (CheckBox) bindings[18],
                (TextInputEditText) bindings[9],
                (NestedScrollView) bindings[14],
                (TextInputLayout) bindings[8]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[4]
                , (ConstraintLayout) bindings[16],
                (TextView) bindings[1],
                (Button) bindings[10],
                (TextInputEditText) bindings[7],
                (PasswordCheckingIndicatorView) bindings[17],
                (TextInputEditText) bindings[5],
                (TextView) bindings[3]
                , (TextView) bindings[11],
                (TextView) bindings[15],
                (TextView) bindings[2],
                (TextView) bindings[19],
                (View) bindings[12]);
        // Copies nameInput's text, as returned by k.i.b.f.y, into viewModel.email; does nothing
        // while no view model is set.
        mEmailCallback = new k.l.g() {
            @Override
            public void a() {
                String txt = k.i.b.f.y(nameInput);
                BillingFormState viewModel = mViewModel;
                if ((viewModel != null)) {
                    viewModel.email = txt;
                }
            }
        };
        // Given to nameLayout on a full rebind; it calls h(0) on regionError, the same observable
        // whose value executeBindings shows as nameLayout's error message.
        mNameErrorCallback = new k.l.g() {
            @Override
            public void a() {
                TextViewUtilsKt.getErrorColor(nameLayout);
                BillingFormState viewModel = mViewModel;
                if ((viewModel != null)) {
                    k.l.i regionError = viewModel.regionError;
                    if (regionError != null) {
                        regionError.h(0);
                    }
                }
            }
        };
        // Pairs emailLayout with textError, mirroring how executeBindings feeds textError into
        // emailLayout.
        mEmailErrorCallback = new k.l.g() {
            @Override
            public void a() {
                TextViewUtilsKt.getErrorColor(emailLayout);
                BillingFormState viewModel = mViewModel;
                if ((viewModel != null)) {
                    k.l.i textError = viewModel.textError;
                    if (textError != null) {
                        textError.h(0);
                    }
                }
            }
        };
        // Pairs passwordLayout with nameError in the same way.
        mPasswordErrorCallback = new k.l.g() {
            @Override
            public void a() {
                TextViewUtilsKt.getErrorColor(passwordLayout);
                BillingFormState viewModel = mViewModel;
                if ((viewModel != null)) {
                    k.l.i nameError = viewModel.nameError;
                    if (nameError != null) {
                        nameError.h(0);
                    }
                }
            }
        };
        // Text from passwordInput is stored in viewModel.name, the same field executeBindings
        // later writes back into passwordInput.
        mPasswordCallback = new k.l.g() {
            @Override
            public void a() {
                String txt = k.i.b.f.y(passwordInput);
                BillingFormState viewModel = mViewModel;
                if ((viewModel != null)) {
                    viewModel.name = txt;
                }
            }
        };
        // confirmPasswordInput maps to viewModel.password, the reverse of how executeBindings
        // fills it.
        mConfirmPasswordCallback = new k.l.g() {
            @Override
            public void a() {
                String txt = k.i.b.f.y(confirmPasswordInput);
                BillingFormState viewModel = mViewModel;
                if ((viewModel != null)) {
                    viewModel.password = txt;
                }
            }
        };
        // Writes loginLink's text into the selected region's dial code; when the view model or
        // selectedRegion is null the edit is not kept anywhere.
        mPhoneCallback = new k.l.g() {
            @Override
            public void a() {
                String txt = k.i.b.f.y(loginLink);
                BillingFormState viewModel = mViewModel;
                if ((viewModel != null)) {
                    CountryModel selectedRegion = viewModel.selectedRegion;
                    if (selectedRegion != null) {
                        selectedRegion.setDialCode(txt);
                    }
                }
            }
        };
        // All bits set here; invalidateAll at the end replaces this with the full-rebind bit 16.
        mDirtyFlags = -1L;
        // Clears the view tags that mapBindings matched on while collecting the bound views.
        nameInput.setTag(null);
        nameLayout.setTag(null);
        emailLayout.setTag(null);
        passwordLayout.setTag(null);
        passwordStrengthText.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        mProgressBinding = (ProgressContainerBinding) bindings[13];
        if (mProgressBinding != null) {
            mProgressBinding.p = this;
        }
        signUpButton.setTag(null);
        passwordInput.setTag(null);
        confirmPasswordInput.setTag(null);
        loginLink.setTag(null);
        termsText.setTag(null);
        subtitleText.setTag(null);
        // Stores this binding on its root view under the dataBinding tag id.
        view.setTag(com.onegalleface.ogf.R.id.dataBinding, this);
        // The ids 2, 3 and 4 given to TextChangeListener are the cases onTextChanged switches on;
        // ItemClickListener gets id 1.
        mEmailTextCallback = new TextChangeListener(this, 2);
        mSignInCallback = new ItemClickListener(this, 1);
        mPasswordTextCallback = new TextChangeListener(this, 4);
        mPhoneTextCallback = new TextChangeListener(this, 3);
        // Schedules the first full bind, which is also when the callbacks above are attached to
        // their views.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTextError((k.l.i) object, fieldId);
            case 1:
                return onChangeViewModelNameError((k.l.i) object, fieldId);
            case 2:
                return onChangeViewModelRegionError((k.l.i) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClicked(int type, View view) {
        BillingFormState viewModel = mViewModel;
        if ((viewModel != null)) {
            ArrayAdapter adapter = new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, viewModel.options);
            ListPopupWindow popup = new ListPopupWindow(view.getContext());
            int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
            Context context = view.getContext();
            // popup spans the screen width minus 24dp
            popup.setWidth(widthPixels - (int) (context.getResources().getDisplayMetrics().density * 24.0F + 0.5F));
            popup.setAnchorView(view);
            popup.setAdapter(adapter);
            popup.setOnItemClickListener(new RegionPickerListener(viewModel, popup, view));
            popup.show();
        }

    }

    @Override
    public final void onTextChanged(int type, Editable editable) {
        BillingFormState viewModel;
        switch (type) {
            case 2:
                viewModel = mViewModel;
                if ((viewModel != null)) {
                    viewModel.nameError.h(0);
                }
                break;
            case 3:
                viewModel = mViewModel;
                if ((viewModel != null)) {
                    View layout = emailLayout;
                    PasswordCheckingIndicatorView indicator = viewModel.passwordIndicator;
                    // Counts as valid only when an indicator exists and checkPassword returns
                    // true; a null indicator counts as invalid, so the tint falls to the error
                    // color.
                    boolean valid = Objects.equals(
                            indicator == null ? null : Boolean.valueOf(indicator.checkPassword(String.valueOf(editable))),
                            Boolean.TRUE);
                    // Tints emailLayout, not the layout of the edited field: colorPrimaryDark when
                    // valid, editTextError otherwise.
                    ViewCompat.setBackgroundTintList(layout,
                            ColorStateList.valueOf(ContextCompat.getColor(layout.getContext(),
                                    valid ? com.onegalleface.ogf.R.color.colorPrimaryDark
                                            : com.onegalleface.ogf.R.color.editTextError)));
                    viewModel.textError.h(0);
                }
                break;
            case 4:
                viewModel = mViewModel;
                if ((viewModel != null)) {
                    viewModel.regionError.h(0);
                }
            default:
                return;
        }

    }

    @Override
    public void executeBindings() {
        long mDirtyFlags2;
        synchronized (this) {
            mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BillingFormState viewModel = mViewModel;
        int oAuthVisibility = 0;
        Drawable oAuthTypeDrawable = null;
        String oAuthText = null;
        int oAuthTextColor = 0;
        int oAuthBackgroundColor = 0;
        String email = null;
        String password = null;
        String confirmPassword = null;
        String dialCode = null;
        String greetings = null;
        NextClickListener nextClickListener = null;
        SignInClickListener signInClickListener = null;
        int textErrorValue = 0;
        int nameErrorValue = 0;
        int regionErrorValue = 0;
        if ((31L & mDirtyFlags2) != 0L) {
            if ((mDirtyFlags2 & 24L) != 0L) {
                CountryModel countryModel = null;
                SignInListener signInListener = null;
                // With a null view model these locals keep their defaults, so the bit-24 setters
                // receive null text and zero for colors and visibility.
                if (viewModel != null) {
                    oAuthVisibility = viewModel.visibility;
                    Context context = this.j.getContext();
                    int oAuthType = viewModel.errorVisibilityFlag;
                    // errorVisibilityFlag picks the style: 1 gives the Facebook drawable, text and
                    // colors, 2 the Google ones, and any other value a placeholder drawable, empty
                    // text and transparent colors.
                    int drawableId = oAuthType != 1
                            ? oAuthType != 2 ? com.onegalleface.ogf.R.drawable.ogf_placeholder_square
                            : com.onegalleface.ogf.R.drawable.google_icon_2 : com.onegalleface.ogf.R.drawable.fb_icon;
                    oAuthTypeDrawable = context.getDrawable(drawableId);
                    Context textContext = this.j.getContext();
                    int textOAuthType = viewModel.errorVisibilityFlag;
                    if (textOAuthType != 1) {
                        if (textOAuthType != 2) {
                            oAuthText = "";
                        } else {
                            oAuthText = textContext.getString(com.onegalleface.ogf.R.string.logged_in_Google);
                        }
                    } else {
                        oAuthText = textContext.getString(com.onegalleface.ogf.R.string.logged_in_facebook);
                    }
                    Context colorContext = this.j.getContext();
                    int colorOAuthType = viewModel.errorVisibilityFlag;
                    oAuthTextColor = ContextCompat.getColor(colorContext,
                            colorOAuthType != 1
                                    ? colorOAuthType != 2 ? com.onegalleface.ogf.R.color.transparent
                                    : com.onegalleface.ogf.R.color.color_google_text
                                    : com.onegalleface.ogf.R.color.color_facebook_text);
                    password = viewModel.name;
                    Context backgroundContext = this.j.getContext();
                    int backgroundOAuthType = viewModel.errorVisibilityFlag;
                    oAuthBackgroundColor = ContextCompat.getColor(backgroundContext,
                            backgroundOAuthType != 1
                                    ? backgroundOAuthType != 2 ? com.onegalleface.ogf.R.color.transparent
                                    : com.onegalleface.ogf.R.color.color_google_background
                                    : com.onegalleface.ogf.R.color.color_facebook_background);
                    email = viewModel.email;
                    countryModel = viewModel.selectedRegion;
                    Context greetingContext = this.j.getContext();
                    // greeting depends on the current hour of the day
                    int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                    if (hour >= 0 && hour <= 11) {
                        greetings = greetingContext.getString(com.onegalleface.ogf.R.string.good_morning);
                    } else if (12 <= hour && hour <= 17) {
                        greetings = greetingContext.getString(com.onegalleface.ogf.R.string.good_afternoon);
                    } else if (18 <= hour && hour <= 23) {
                        greetings = greetingContext.getString(com.onegalleface.ogf.R.string.good_evening);
                    } else {
                        greetings = greetingContext.getString(com.onegalleface.ogf.R.string.signup_title);
                    }
                    confirmPassword = viewModel.password;
                    signInListener = viewModel.state;
                }
                dialCode = countryModel != null ? countryModel.getDialCode() : null;
                // With no state listener, both click listeners stay null, so signUpButton's click
                // listener is cleared and setClickableText receives null.
                if (signInListener != null) {
                    nextClickListener = mNextClickListener;
                    if (nextClickListener == null) {
                        nextClickListener = new NextClickListener();
                        this.mNextClickListener = nextClickListener;
                    }
                    // Reassigning mHandler on the reused instance keeps the same listener object
                    // on the view while switching where clicks go.
                    nextClickListener.mHandler = signInListener;
                    signInClickListener = mSignInClickListener;
                    if (signInClickListener == null) {
                        signInClickListener = new SignInClickListener();
                        this.mSignInClickListener = signInClickListener;
                    }
                    signInClickListener.mHandler = signInListener;
                }
            }
            if ((mDirtyFlags2 & 25L) != 0L) {
                k.l.i textError = viewModel != null ? viewModel.textError : null;
                // updateRegistration ties slot 0 to this observable so later changes come back
                // through onFieldChange; passing null unregisters the slot.
                updateRegistration(0, textError);
                if (textError != null) {
                    textErrorValue = textError.f;
                }
            }
            if ((mDirtyFlags2 & 26L) != 0L) {
                k.l.i nameError = viewModel != null ? viewModel.nameError : null;
                updateRegistration(1, nameError);
                if (nameError != null) {
                    nameErrorValue = nameError.f;
                }
            }
            if ((mDirtyFlags2 & 28L) != 0L) {
                k.l.i regionError = viewModel != null ? viewModel.regionError : null;
                updateRegistration(2, regionError);
                if (regionError != null) {
                    regionErrorValue = regionError.f;
                }
            }
        }
        if ((mDirtyFlags2 & 24L) != 0L) {
            k.i.b.f.R(nameInput, email);
            passwordStrengthText.setBackground(new ColorDrawable(oAuthBackgroundColor));
            k.i.b.f.I(passwordStrengthText, oAuthTypeDrawable);
            k.i.b.f.R(passwordStrengthText, oAuthText);
            passwordStrengthText.setTextColor(oAuthTextColor);
            passwordStrengthText.setVisibility(oAuthVisibility);
            signUpButton.setOnClickListener(nextClickListener);
            k.i.b.f.R(passwordInput, password);
            k.i.b.f.R(confirmPasswordInput, confirmPassword);
            k.i.b.f.R(loginLink, dialCode);
            TextView termsView = termsText;
            TextViewUtilsKt.setClickableText(termsView, signInClickListener, termsView.getResources().getString(com.onegalleface.ogf.R.string.already_member), termsText.getResources().getString(com.onegalleface.ogf.R.string.sign_in));
            k.i.b.f.R(subtitleText, greetings);
        }
        // Listener wiring runs only on full rebinds, since these callbacks are fixed at
        // construction and do not change with the view model.
        if ((mDirtyFlags2 & 16L) != 0L) {
            k.i.b.f.T(nameInput, null, null, mPasswordTextCallback, mEmailCallback);
            TextViewUtilsKt.setErrorListener(nameLayout, mNameErrorCallback);
            TextViewUtilsKt.setErrorListener(emailLayout, mEmailErrorCallback);
            TextViewUtilsKt.setErrorListener(passwordLayout, mPasswordErrorCallback);
            k.i.b.f.T(passwordInput, null, null, mPhoneTextCallback, mPasswordCallback);
            k.i.b.f.T(confirmPasswordInput, null, null, mEmailTextCallback, mConfirmPasswordCallback);
            loginLink.setOnClickListener(mSignInCallback);
            k.i.b.f.T(loginLink, null, null, null, mPhoneCallback);
        }
        if ((28L & mDirtyFlags2) != 0L) {
            // Error messages are paired as in the callbacks: regionError goes to nameLayout,
            // textError to emailLayout, nameError to passwordLayout.
            TextViewUtilsKt.setErrorMessage(nameLayout, regionErrorValue);
        }
        if ((25L & mDirtyFlags2) != 0L) {
            TextViewUtilsKt.setErrorMessage(emailLayout, textErrorValue);
        }
        if ((mDirtyFlags2 & 26L) != 0L) {
            TextViewUtilsKt.setErrorMessage(passwordLayout, nameErrorValue);
        }
        // The included progress container binding is executed on every pass, after this binding's
        // own views.
        this.mProgressBinding.executeBindingsInternal();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping other pending bits; this loses nothing because
            // every mask in executeBindings includes bit 16.
            mDirtyFlags = 16L;
        }
        this.mProgressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits, otherwise whenever the included progress binding
        // does.
        synchronized (this) {
            if ((mDirtyFlags != 0L))
                return true;
        }
        return mProgressBinding.hasPendingBindings();
    }

    @Override
    public void setViewModel(BillingFormState viewModel) {
        // The field is set before the bit so the rebind reads the new model; bit 8 refreshes every
        // view derived from the view model and re-registers all three error observables.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    private boolean onChangeViewModelTextError(k.l.i observable, int fieldId) {
        // Only fieldId 0 marks slot 0 dirty with bit 1; any other field id is ignored and reported
        // as false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }

        return false;
    }

    /**
     * Same pattern as slot 0, using bit 2 for nameError.
     */
    private boolean onChangeViewModelNameError(k.l.i observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern again, using bit 4 for regionError.
     */
    private boolean onChangeViewModelRegionError(k.l.i observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards clicks to mHandler.onSignInClicked; executeBindings sets mHandler before handing
     * this object to setClickableText.
     */
    public static class SignInClickListener implements View.OnClickListener {
        public SignInListener mHandler;

        @Override
        public void onClick(View view) {
            mHandler.onSignInClicked(view);
        }
    }

    /**
     * Forwards clicks on signUpButton to onNextClicked of the SignInListener taken from the view
     * model's state.
     */
    public static class NextClickListener implements View.OnClickListener {
        public SignInListener mHandler;

        @Override
        public void onClick(View view) {
            mHandler.onNextClicked(view);
        }
    }

    static {
        // The 20 given to IncludedLayouts matches the bindings array size, and include index 13 is
        // the slot mProgressBinding is cast from.
        VIEW_ID_MAP = new SparseIntArray();
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(0, new String[] { "view_progress_container" }, new int[] { 13 }, new int[] { com.onegalleface.ogf.R.layout.view_progress_container });
        // Each put maps a view id to its index in the bindings array cast by the private
        // constructor.
        VIEW_ID_MAP.put(com.onegalleface.ogf.R.id.toolbar_layout, 12);
        VIEW_ID_MAP.put(com.onegalleface.ogf.R.id.container, 14);
        VIEW_ID_MAP.put(com.onegalleface.ogf.R.id.subtitle, 15);
        VIEW_ID_MAP.put(com.onegalleface.ogf.R.id.input_container, 16);
        VIEW_ID_MAP.put(com.onegalleface.ogf.R.id.password_checking_indicator_view, 17);
        VIEW_ID_MAP.put(com.onegalleface.ogf.R.id.chk_tnc, 18);
        VIEW_ID_MAP.put(com.onegalleface.ogf.R.id.tnc, 19);
    }

    /**
     * Text and error callbacks built in the constructor and attached to views only when bit 16 is
     * set.
     */
    public k.l.g mEmailCallback;
    public k.l.g mNameErrorCallback;
    public k.l.g mEmailErrorCallback;
    public k.l.g mPasswordErrorCallback;
    public k.l.g mPasswordCallback;
    public k.l.g mConfirmPasswordCallback;
    public k.l.g mPhoneCallback;
    /**
     * Listeners built with this binding and an id; onTextChanged and onItemClicked hold what each
     * id triggers.
     */
    public final k.l.l.d mEmailTextCallback;
    public final View.OnClickListener mSignInCallback;
    public final k.l.l.d mPasswordTextCallback;
    public final k.l.l.d mPhoneTextCallback;
}
