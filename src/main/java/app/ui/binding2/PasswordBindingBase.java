/*
 * Holds view references for a three-field password form: current, new and confirm password inputs
 * with their wrapping TextInputLayouts, a submit text view, a strength indicator, a scroll
 * container and a progress bar. The viewModel field carries the PrefixChangeHandler that the
 * subclass's setViewModel stores before requesting a rebind, which then attaches the submit click.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.edit.callbacks.PrefixChangeHandler;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mall.user.widgets.PasswordCheckingIndicatorView;

public abstract class PasswordBindingBase extends ViewDataBinding {

    /**
     * The parameter order must match the casts in PasswordBindingImpl's private constructor. For
     * example, the first TextInputEditText becomes confirmPasswordInput, the second
     * newPasswordInput and the third passwordInput, while the third TextView becomes submitButton.
     */
    public PasswordBindingBase(Object obj, View view, int i2, TextInputEditText textInputEditText, TextView textView, ScrollView scrollView, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputEditText textInputEditText1, TextView textView1, TextView textView2, TextInputEditText textInputEditText2, PasswordCheckingIndicatorView passwordCheckingIndicatorView, TextView textView3, ProgressBar progressBar, TextView textView4) {
        super(obj, view, i2);
        this.confirmPasswordInput = textInputEditText;
        this.container = scrollView;
        this.confirmPasswordLayout = textInputLayout;
        this.newPasswordLayout = textInputLayout2;
        this.passwordLayout = textInputLayout3;
        this.newPasswordInput = textInputEditText1;
        this.submitButton = textView2;
        this.passwordInput = textInputEditText2;
        this.passwordCheckingIndicator = passwordCheckingIndicatorView;
        this.progressBar = progressBar;
    }

    public final TextInputEditText confirmPasswordInput;

    public final ScrollView container;

    public final TextInputLayout confirmPasswordLayout;

    public final TextInputLayout newPasswordLayout;

    public final TextInputLayout passwordLayout;

    public final TextInputEditText newPasswordInput;

    /**
     * A TextView rather than a Button, so the click listener set during binding is what makes it
     * act as the submit control.
     */
    public final TextView submitButton;

    public final TextInputEditText passwordInput;

    public final PasswordCheckingIndicatorView passwordCheckingIndicator;

    public final ProgressBar progressBar;

    /**
     * Assign this only through setViewModel, because that also marks the binding dirty.
     * executeBindings reads it to build the submit click listener, and a null value leaves the
     * submit view without a listener.
     */
    public PrefixChangeHandler viewModel;

    /**
     * Implementations store the handler, set the view-model dirty bit and request a rebind.
     */
    public abstract void setViewModel(PrefixChangeHandler prefixChangeHandler);

}
