/*
 * Declares the abstract data-binding base for a sign-up layout. A subclass constructor passes in
 * the views already inflated from the layout, and the base keeps selected ones as public final
 * fields so screen code can reach them directly. The form state arrives later through
 * setViewModel, and each implementation decides how that state is applied to the views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.core.user.form.BillingFormState;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mall.user.widgets.PasswordCheckingIndicatorView;

/**
 * All view fields are final and set once in the constructor, so they point at the same views for
 * the life of the binding.
 */
public abstract class SignUpBinding extends ViewDataBinding {

    public final CheckBox rememberCheckBox;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextView passwordStrengthText;
    public final Button signUpButton;
    public final TextInputEditText passwordInput;
    public final PasswordCheckingIndicatorView passwordCheckingIndicator;
    public final TextInputEditText confirmPasswordInput;
    public final TextView loginLink;
    public final TextView termsText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Holds the bound form state for code outside the binding; the constructor leaves it null.
     */
    public BillingFormState mViewModel;

    /**
     * localFieldCount is the number of observed fields the concrete binding registers. Each view
     * argument must be the matching view from the inflated layout, because the fields are assigned
     * straight from these parameters.
     */
    public SignUpBinding(Object dataBindingComp, View root, int localFieldCount,
                            CheckBox rememberCheckBox,
                            TextInputEditText nameInput,
                            NestedScrollView container,
                            TextInputLayout nameLayout,
                            TextInputLayout emailLayout,
                            TextInputLayout passwordLayout,
                            ConstraintLayout inputContainer,
                            TextView passwordStrengthText,
                            Button signUpButton,
                            TextInputEditText passwordInput,
                            PasswordCheckingIndicatorView passwordCheckingIndicator,
                            TextInputEditText confirmPasswordInput,
                            TextView loginLink,
                            TextView termsText,
                            TextView footerText,
                            TextView subtitleText,
                            TextView titleText,
                            View progressView) {
        // ViewDataBinding has to be constructed first, so the component, root view and
        // observed-field count reach it before any view field is assigned.
        super(dataBindingComp, root, localFieldCount);
        this.rememberCheckBox = rememberCheckBox;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.passwordStrengthText = passwordStrengthText;
        this.signUpButton = signUpButton;
        this.passwordInput = passwordInput;
        this.passwordCheckingIndicator = passwordCheckingIndicator;
        this.confirmPasswordInput = confirmPasswordInput;
        this.loginLink = loginLink;
        this.termsText = termsText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * Left abstract, so each concrete binding decides how a newly set BillingFormState reaches its
     * views.
     */
    public abstract void setViewModel(BillingFormState viewModel);
}
