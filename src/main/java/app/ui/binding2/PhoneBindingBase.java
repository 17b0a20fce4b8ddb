/*
 * Holds view references for a phone number entry screen: a scroll container, a next text view, the
 * number input, a prefix text view and a progress bar. It also holds the PrefixChangeHandler that
 * the subclass's setViewModel stores before triggering a rebind that attaches the click listeners.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.edit.callbacks.PrefixChangeHandler;

public abstract class PhoneBindingBase extends ViewDataBinding {

    /**
     * The parameter order must match the casts in PhoneBindingImpl. The first TextView is
     * nextButton, the third is prefixButton, and the others are kept in no field.
     */
    public PhoneBindingBase(Object obj, View view, int i2, ScrollView scrollView, TextView textView, EditText editText, TextView textView2, TextView textView3, ProgressBar progressBar, TextView textView4, TextView textView5) {
        super(obj, view, i2);
        this.container = scrollView;
        this.nextButton = textView;
        this.phoneNoInput = editText;
        this.prefixButton = textView3;
        this.progressBar = progressBar;
    }

    public final ScrollView container;

    public final TextView nextButton;

    public final EditText phoneNoInput;

    public final TextView prefixButton;

    public final ProgressBar progressBar;

    /**
     * Set only through setViewModel. A null value leaves both the next and prefix views without
     * click listeners after the next binding pass.
     */
    public PrefixChangeHandler viewModel;

    public abstract void setViewModel(PrefixChangeHandler prefixChangeHandler);

}
