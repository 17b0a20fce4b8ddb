/*
 * Binds the password change form two-way to a PasswordFormViewModel. setViewModel registers the
 * model as observed field 0, and executeBindings registers its confirmError and passwordError as
 * fields 1 and 2; onFieldChange turns change events from those into dirty bits, so the next pass
 * updates only the affected views. Watchers copy input text back into the model, and error
 * watchers and the TextChangeCallback call into the model's error fields. An included progress
 * container layout is invalidated and rebound together with this one.
 */
package app.ui.binding2;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.databinding.ProgressContainerBinding;
import app.auth.TextViewUtilsKt;
import app.ui.callback2.NextClickListener;
import app.ui.listener.TextChangeListener;
import app.core.user.form.PasswordFormViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mall.user.widgets.PasswordCheckingIndicatorView;
import com.onegalleface.ogf.R;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

public class PasswordChangeBindingImpl extends PasswordChangeBindingBase implements TextChangeListener.TextChangeCallback {

    /**
     * Declares one include, view_progress_container, placed under the root (index 0) in slot 7.
     * Its size of 13 matches the array size passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Lists only views without bound expressions. Slots 1 to 5 are the tagged bound views and slot
     * 7 is the include, so none of them appear here.
     */
    public static final SparseIntArray VIEW_IDS;
    public final ConstraintLayout rootLayout;
    public final ProgressContainerBinding toolbarBinding;
    public PasswordChangeNextClickListener nextClickListener;
    /**
     * Attached to newPasswordInput during a full rebind. It stores the value that k.i.b.f.y
     * returns for that input into viewModel.confirmPassword, and does nothing when no model is
     * set.
     */
    public k.l.g passwordWatcher = new k.l.g() {
        @Override
        public void a() {
            String _trimmedLength = k.i.b.f.y(newPasswordInput);
            PasswordFormViewModel viewModel = PasswordChangeBindingImpl.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.confirmPassword = _trimmedLength;
            }
        }
    };
    /**
     * Set as newPasswordLayout's error listener during a full rebind. It calls
     * TextViewUtilsKt.getErrorColor on that layout, then calls h(0) on the model's confirmError
     * only if both the model and that field exist.
     */
    public k.l.g newPasswordErrorWatcher = new k.l.g() {
        @Override
        public void a() {
            TextViewUtilsKt.getErrorColor(newPasswordLayout);
            PasswordFormViewModel viewModel = PasswordChangeBindingImpl.this.viewModel;
            boolean z = (viewModel != null ? 1 : 0) != 0;
            if (z) {
                k.l.i iVar = viewModel.confirmError;
                boolean z2 = (iVar == null ? 0 : 1) != 0;
                if (z2) {
                    iVar.h(0);
                }
            }
        }
    };
    /**
     * Set as confirmPasswordLayout's error listener. It calls getErrorColor on that layout, then
     * calls h(0) on passwordError when the model and the field are both present.
     */
    public k.l.g confirmPasswordErrorWatcher = new k.l.g() {
        @Override
        public void a() {
            TextViewUtilsKt.getErrorColor(confirmPasswordLayout);
            PasswordFormViewModel viewModel = PasswordChangeBindingImpl.this.viewModel;
            boolean z = (viewModel != null ? 1 : 0) != 0;
            if (z) {
                k.l.i iVar = viewModel.passwordError;
                boolean z2 = (iVar == null ? 0 : 1) != 0;
                if (z2) {
                    iVar.h(0);
                }
            }
        }
    };
    /**
     * Attached to confirmPasswordInput during a full rebind. It copies the value that k.i.b.f.y
     * returns for that input into viewModel.password, skipping the copy when there is no model.
     */
    public k.l.g confirmPasswordWatcher = new k.l.g() {
        @Override
        public void a() {
            String _trimmedLength = k.i.b.f.y(confirmPasswordInput);
            PasswordFormViewModel viewModel = PasswordChangeBindingImpl.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.password = _trimmedLength;
            }
        }
    };
    /**
     * Created in the constructor as TextChangeListeners with codes 2 and 1, which match the two
     * cases handled in onTextChanged.
     */
    public final k.l.l.d newPasswordFocusListener;
    public final k.l.l.d confirmPasswordFocusListener;
    // Bit 0: view model, bit 1: confirm error, bit 2: password error, bit 3: full rebind
    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(0, new String[]{"view_progress_container"}, new int[]{7}, new int[]{R.layout.view_progress_container});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar_layout, 6);
        VIEW_IDS.put(R.id.container, 8);
        VIEW_IDS.put(R.id.title, 9);
        VIEW_IDS.put(R.id.passwordTitle, 10);
        VIEW_IDS.put(R.id.password_checking_indicator_view, 11);
        VIEW_IDS.put(R.id.confirmPasswordTitle, 12);
    }

    public PasswordChangeBindingImpl(k.l.e_2 bindingComponent, View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 13,
                        includedLayouts, VIEW_IDS));
    }

    private PasswordChangeBindingImpl(k.l.e_2 bindingComponent, View view,
                                      Object[] objects) {
        // The 3 passed here is the observed-field count, one for each local id used with
        // updateRegistration and onFieldChange: 0 for the model, 1 for confirmError and 2 for
        // passwordError.
        super(bindingComponent, view, 3, (TextInputEditText) objects[4], (TextView) objects[12],
                (ScrollView) objects[8], (TextInputLayout) objects[3], (TextInputLayout) objects[1],
                (TextView) objects[5], (TextInputEditText) objects[2], (PasswordCheckingIndicatorView) objects[11],
                (TextView) objects[10], (TextView) objects[9], (View) objects[6]);
        // Starts at -1 so every bit reads as pending until invalidateAll narrows it to 0x8.
        this.dirtyFlags = -1L;
        this.newPasswordInput.setTag(null);
        this.newPasswordLayout.setTag(null);
        this.confirmPasswordLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (ProgressContainerBinding) objects[7];
        if (this.toolbarBinding != null) {
            this.toolbarBinding.p = this;
        }
        this.submitButton.setTag(null);
        this.confirmPasswordInput.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Assigned before invalidateAll, so the full rebind it schedules finds both listeners
        // ready to attach to the inputs.
        newPasswordFocusListener = new TextChangeListener(this, 2);
        confirmPasswordFocusListener = new TextChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included progress layout also counts, so this returns false only
        // when both this binding and the include are clean.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone means a full rebind, and every mask in executeBindings (0xb, 0xd, 9 and
            // 8) contains it, so one pass refreshes every view and attaches the listeners.
            dirtyFlags = 0x8;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. A true return asks the framework to
        // run another binding pass; any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PasswordFormViewModel) object, fieldId);
            case 1:
                return onChangeViewModelObserverConfirmError((k.l.i) object, fieldId);
            case 2:
                return onChangeViewModelObserverPasswordError((k.l.i) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObserverConfirmError(k.l.i observerConfirmError, int fieldId) {
        // Only fieldId 0 sets bit 1 (0x2). Any other property id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObserverPasswordError(k.l.i observerPasswordError,
                                                           int fieldId) {
        // Only fieldId 0 sets bit 2 (0x4); other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(PasswordFormViewModel viewModel, int fieldId) {
        // Only fieldId 0 sets bit 0. This covers changes raised by the model itself after it has
        // been registered in setViewModel.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * State 1 comes from the confirm input's listener and state 2 from the new input's listener.
     * Any other state, or a null model, does nothing.
     */
    @Override
    public final void onTextChanged(int state, Editable editable) {
        switch (state) {
            case 1:
                final PasswordFormViewModel viewModel = this.viewModel;
                boolean isViewModel = viewModel != null ? true : false;
                if (isViewModel) {
                    TextInputEditText et = this.confirmPasswordInput;

                    // A missing passwordIndicator counts as a failed check. String.valueOf turns a
                    // null Editable into the text "null" instead of throwing.
                    boolean result = viewModel.passwordIndicator != null && viewModel.passwordIndicator.checkPassword(String.valueOf(editable));
                    // The check result picks the tint: colorPrimaryDark when it passes,
                    // editTextError otherwise. The tint is applied to the confirm input's
                    // background.
                    int resId = result ? R.color.colorPrimaryDark : R.color.editTextError;
                    ViewCompat.setBackgroundTintList(et, ColorStateList.valueOf(ContextCompat.getColor(et.getContext(), resId)));
                    viewModel.passwordError.h(0);
                    return;
                } else {
                    return;
                }
            case 2:
                final PasswordFormViewModel viewModel2 = this.viewModel;
                boolean isViewModel2 = viewModel2 != null ? true : false;
                if (isViewModel2) {
                    viewModel2.confirmError.h(0);
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public void executeBindings() {
        String pass;
        long dirtyFlags;
        int confirmErrorMsgId = 0;
        k.l.i errorField;
        int passErrorMsgId;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes arriving during this pass set
            // fresh bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PasswordFormViewModel viewModel = this.viewModel;
        PasswordChangeNextClickListener confirmPass = null;
        String confirmPass2 = null;
        // Mask 0xf covers all four bits. With none set, the texts and error ids keep their null
        // and 0 defaults.
        if ((0xfL & dirtyFlags) != 0) {
            // Mask 0xb covers bits 0, 1 and 3. For example, flags of 4 (only passwordError
            // changed) give 4 & 0xb = 0, so confirmError is neither re-registered nor re-read.
            if ((dirtyFlags & 0xbL) != 0) {
                errorField = viewModel != null ? viewModel.confirmError : null;
                // Points observed field 1 at the current model's confirmError, so its later
                // changes reach onFieldChange. A null value stops that observation.
                updateRegistration(1, errorField);
                if (errorField != null) {
                    // Supplies the value passed to setErrorMessage on newPasswordLayout; with no
                    // field it stays 0.
                    passErrorMsgId = errorField.f;
                } else {
                    passErrorMsgId = 0;
                }
            } else {
                passErrorMsgId = 0;
            }
            // Mask 0xd covers bits 0, 2 and 3. It re-registers passwordError as observed field 2
            // and reads the value used for confirmPasswordLayout's message.
            if ((dirtyFlags & 0xdL) != 0) {
                errorField = viewModel != null ? viewModel.passwordError : null;
                updateRegistration(2, errorField);
                if (errorField != null) {
                    confirmErrorMsgId = errorField.f;
                }
            }
            // Mask 9 covers bits 0 and 3. A change only to confirmError or passwordError (bits 1
            // or 2) therefore leaves the input texts and the click listener untouched.
            if ((dirtyFlags & 9L) != 0) {
                if (viewModel != null) {
                    confirmPass = this.nextClickListener;
                    if (confirmPass == null) {
                        confirmPass = new PasswordChangeNextClickListener();
                        this.nextClickListener = confirmPass;
                    }
                    confirmPass.viewModel = viewModel;
                    pass = viewModel.password;
                    confirmPass2 = viewModel.confirmPassword;
                } else {
                    pass = null;
                }
            } else {
                pass = null;
            }
        } else {
            confirmPass2 = null;
            passErrorMsgId = 0;
            pass = null;
        }
        if ((9L & dirtyFlags) != 0) {
            // The pairing mirrors the watchers: newPasswordInput shows confirmPassword, which
            // passwordWatcher writes back from that input, and confirmPasswordInput shows
            // password.
            k.i.b.f.R(this.newPasswordInput, confirmPass2);
            this.submitButton.setOnClickListener(confirmPass);
            k.i.b.f.R(this.confirmPasswordInput, pass);
        }
        // Listeners and watchers are attached only on a full rebind (bit 3), not on each model
        // change.
        if ((8L & dirtyFlags) != 0) {
            k.i.b.f.T(this.newPasswordInput, null, null, this.newPasswordFocusListener,
                    this.passwordWatcher);
            TextViewUtilsKt.setErrorListener(this.newPasswordLayout, this.newPasswordErrorWatcher);
            TextViewUtilsKt.setErrorListener(this.confirmPasswordLayout, this.confirmPasswordErrorWatcher);
            k.i.b.f.T(this.confirmPasswordInput, null, null, this.confirmPasswordFocusListener,
                    this.confirmPasswordWatcher);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs with 0 when there is no model or confirmError field.
            TextViewUtilsKt.setErrorMessage(this.newPasswordLayout, passErrorMsgId);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewUtilsKt.setErrorMessage(this.confirmPasswordLayout, confirmErrorMsgId);
        }
        this.toolbarBinding.k();
    }

    @Override
    public void setViewModel(PasswordFormViewModel viewModel) {
        // Registration comes first, so the old model stops being observed as field 0 and the new
        // one takes its place before the rebind.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Reads passwordState at click time, so a listener set on the model after binding is still
     * used. A click does nothing while passwordState is null.
     */
    public static class PasswordChangeNextClickListener implements View.OnClickListener {
        public PasswordFormViewModel viewModel;

        @Override
        public void onClick(View arg0) {
            NextClickListener listener = this.viewModel.passwordState;
            if (listener != null) {
                listener.onNextClicked(arg0);
            }
        }
    }
}
