/*
 * Holds typed references to the views of a phone-change form, so callers can reach them without
 * looking views up by id. A concrete subclass passes the views to the constructor and implements
 * setViewModel to attach a ShippingFormState. This class stores the references and has no other
 * logic.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ChangePhoneBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button submitButton;

    @NonNull
    public final android.widget.ImageView closeImage;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.Button cancelButton;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout codeLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneInput;

    @NonNull
    public final android.widget.EditText codeInput;

    @NonNull
    public final android.widget.TextView errorText;

    /**
     * This is the binding of an included layout rather than a plain view, so its own views are
     * reached through this object.
     */
    @NonNull
    public final app.base.databinding.ProgressContainerBinding progressContainer;

    @NonNull
    public final android.widget.Button nextButton;

    @NonNull
    public final android.widget.TextView hintText;

    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * The field is nullable because the form may be bound before any view model exists, so readers
     * must check for null before use.
     */
    @Nullable
    public app.core.user.form.ShippingFormState viewModel;

    /**
     * The constructor receives every view the layout defines but keeps only those that have a
     * public field. The scroll container, layout root, helper text and divider are accepted but
     * not stored. Callers pass views by position, so two swapped arguments of the same type would
     * put the wrong view in a field without any error.
     */
    public ChangePhoneBinding(@NonNull java.lang.Object bindingComponent, @NonNull android.view.View root, int localFieldCount, androidx.core.widget.NestedScrollView container, android.widget.Button submitButton, android.widget.ImageView closeImage, android.widget.TextView titleText, android.widget.Button cancelButton, com.google.android.material.textfield.TextInputLayout phoneLayout, com.google.android.material.textfield.TextInputLayout codeLayout, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, com.google.android.material.textfield.TextInputEditText phoneInput, android.widget.EditText codeInput, android.widget.TextView errorText, app.base.databinding.ProgressContainerBinding progressContainer, android.widget.Button nextButton, android.widget.TextView hintText, android.widget.TextView helperText, android.widget.TextView subtitleText, android.view.View divider) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.phoneLayout = phoneLayout;
        this.codeLayout = codeLayout;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.errorText = errorText;
        this.progressContainer = progressContainer;
        this.nextButton = nextButton;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
    }

    /**
     * The concrete binding implements this and decides how the view model is registered and when
     * the views are refreshed.
     */
    public abstract void setViewModel(@Nullable app.core.user.form.ShippingFormState viewModel);
}
