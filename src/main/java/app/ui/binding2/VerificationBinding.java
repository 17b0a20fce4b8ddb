/*
 * Declares typed references to the views of a six-digit verification screen: six digit text views,
 * a back key, ten keypad buttons and links for resend, verify and changing the phone number.
 * VerificationBindingImpl fills these fields from the inflated layout, attaches a
 * ContactFormViewModel through setViewModel and rebinds the views from it. This base class only
 * stores the references.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class VerificationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView changePhoneText;

    /**
     * textOne through textSix each show one code digit, in order. The implementation copies them
     * to and from addressLine1 through addressLine6 of the view model.
     */
    @NonNull
    public final android.widget.TextView textOne;

    @NonNull
    public final android.widget.TextView textTwo;

    @NonNull
    public final android.widget.TextView textThree;

    @NonNull
    public final android.widget.TextView textFour;

    @NonNull
    public final android.widget.TextView textFive;

    @NonNull
    public final android.widget.TextView textSix;

    /**
     * This view gets the same click listener as the digit keys. The listener treats a click as a
     * delete only when the clicked view's id is key_back.
     */
    @NonNull
    public final android.widget.FrameLayout keyBackLayout;

    /**
     * keypad0 to keypad9 share one listener, which tells the digits apart by view id, not by which
     * field holds the button.
     */
    @NonNull
    public final android.widget.Button keypad0;

    @NonNull
    public final android.widget.Button keypad1;

    @NonNull
    public final android.widget.Button keypad2;

    @NonNull
    public final android.widget.Button keypad3;

    @NonNull
    public final android.widget.Button keypad4;

    @NonNull
    public final android.widget.Button keypad5;

    @NonNull
    public final android.widget.Button keypad6;

    @NonNull
    public final android.widget.Button keypad7;

    @NonNull
    public final android.widget.Button keypad8;

    @NonNull
    public final android.widget.Button keypad9;

    @NonNull
    public final android.widget.TextView resendText;

    @NonNull
    public final android.widget.TextView verifyText;

    /**
     * The field is nullable because the binding can exist before a view model is attached.
     * VerificationBindingImpl reads it into a local before each use.
     */
    @Nullable
    public app.core.user.form.ContactFormViewModel viewModel;

    /**
     * The constructor takes every view of the layout, including the containers, title, subtitle
     * and toolbar, which have no field here, and stores only the views that have one. Views are
     * matched by argument position, so a swapped pair of the same type would bind silently to the
     * wrong fields.
     */
    public VerificationBinding(@NonNull java.lang.Object bindingComponent, @NonNull android.view.View root, int localFieldCount, android.widget.TextView changePhoneText, android.widget.LinearLayout clickContainer, android.widget.LinearLayout codeInput, android.widget.ScrollView container, android.widget.TextView textOne, android.widget.TextView textTwo, android.widget.TextView textThree, android.widget.TextView textFour, android.widget.TextView textFive, android.widget.TextView textSix, android.widget.FrameLayout keyBackLayout, android.widget.LinearLayout keyboard, android.widget.Button keypad0, android.widget.Button keypad1, android.widget.Button keypad2, android.widget.Button keypad3, android.widget.Button keypad4, android.widget.Button keypad5, android.widget.Button keypad6, android.widget.Button keypad7, android.widget.Button keypad8, android.widget.Button keypad9, android.widget.TextView resendText, android.widget.TextView subtitle, android.widget.TextView title, android.view.View toolbarLayout, android.widget.TextView verifyText) {
        super(bindingComponent, root, localFieldCount);
        this.changePhoneText = changePhoneText;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.keyBackLayout = keyBackLayout;
        this.keypad0 = keypad0;
        this.keypad1 = keypad1;
        this.keypad2 = keypad2;
        this.keypad3 = keypad3;
        this.keypad4 = keypad4;
        this.keypad5 = keypad5;
        this.keypad6 = keypad6;
        this.keypad7 = keypad7;
        this.keypad8 = keypad8;
        this.keypad9 = keypad9;
        this.resendText = resendText;
        this.verifyText = verifyText;
    }

    public abstract void setViewModel(@Nullable app.core.user.form.ContactFormViewModel viewModel);
}
