/*
 * Holds view references for a two-field password change form: new and confirm password inputs with
 * their TextInputLayouts, a submit text view and a strength indicator. It also holds the
 * PasswordFormViewModel that the subclass binds to these views. The subclass's setViewModel
 * assigns the model, registers it for change events and schedules a rebind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.core.user.form.PasswordFormViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mall.user.widgets.PasswordCheckingIndicatorView;

public abstract class PasswordChangeBindingBase extends ViewDataBinding {

    /**
     * The parameter order must match the casts in PasswordChangeBindingImpl. The trailing View is
     * the toolbar layout slot, and the TextView arguments other than the submit view are kept in
     * no field.
     */
    public PasswordChangeBindingBase(Object obj, View view, int i2, TextInputEditText textInputEditText, TextView textView, ScrollView scrollView, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextView textView2, TextInputEditText textInputEditText2, PasswordCheckingIndicatorView passwordCheckingIndicatorView, TextView textView3, TextView textView4, View view2) {
        super(obj, view, i2);
        this.newPasswordInput = textInputEditText;
        this.newPasswordLayout = textInputLayout;
        this.confirmPasswordLayout = textInputLayout2;
        this.submitButton = textView2;
        this.confirmPasswordInput = textInputEditText2;
        this.passwordIndicator = passwordCheckingIndicatorView;
    }

    /**
     * Read by executeBindings and by the text and error watchers. A null model leaves the inputs
     * empty and the error messages set to 0.
     */
    public PasswordFormViewModel viewModel;

    public final TextInputEditText newPasswordInput;

    public final TextInputLayout confirmPasswordLayout;

    public final TextInputLayout newPasswordLayout;

    public final TextView submitButton;

    public final TextInputEditText confirmPasswordInput;

    public final PasswordCheckingIndicatorView passwordIndicator;

    public abstract void setViewModel(PasswordFormViewModel passwordFormViewModel);

}
