package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.core.user.form.AddressFormState;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for one address form field binding built around an AddressFormState.
 */
public abstract class FormBindingBase extends ViewDataBinding {

    public AddressFormState viewModel;

    // fields to access
    public final     TextInputLayout inputLayout;
    public final     TextView labelView;

    // fields to access
    public final EditText inputField;
    public final TextView helperText;

    /** Called from subclasses
     * @param bindingComponent The Component used to bind views
     * @param root the view used in data binding
     * @param localFieldCount the number of observed local fields
     */
    public FormBindingBase(Object bindingComponent, View root, int localFieldCount,ScrollView scrollView,TextInputLayout inputLayout, TextView labelView, EditText inputField,TextView counter, TextView helperText,TextView errorText,TextView suffixText,View lastGroup) {
        super(bindingComponent, root, localFieldCount);
        // scrollView, counter, errorText, suffixText and lastGroup are taken as arguments but not
        // stored.
        this.inputLayout = inputLayout;
        this.labelView = labelView;
        this.inputField = inputField;
        this.helperText = helperText;
    }

    // Abstract Methods
    public abstract void setViewModel(AddressFormState viewModel);
}
