/*
 * Abstract data-binding base for a terms form layout: it extends ViewDataBinding, keeps final
 * references to twelve of the views its constructor receives, and holds a TermsFormViewModel that
 * concrete subclasses take through setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.core.user.form.TermsFormViewModel;

public abstract class FormBindingBase2 extends ViewDataBinding {
    /**
     * Not assigned by this class's constructor, so it stays null until something sets it.
     */
    public TermsFormViewModel mViewModel;
    public final ImageView mLogoImage;
    public final CheckBox mRememberCheckBox;
    public final TextView mTitleText;
    public final EditText mEmailEdit;
    public final SwitchCompat mAutoSwitch;
    public final EditText mPasswordEdit;
    public final RadioGroup mRadioGroup;
    public final TextView mSubtitleText;
    public final EditText mPhoneEdit;
    public final SwitchCompat mSecondSwitch;
    public final EditText mCodeEdit;
    public final TextView mFooterText;

    /**
     * Twenty-seven views come in but only twelve are stored; the ScrollView, both RadioButtons,
     * the two plain Views and ten of the thirteen TextViews are passed in and dropped.
     * localFieldCount goes straight to ViewDataBinding, which uses it to size how many observables
     * the binding can track.
     */
    public FormBindingBase2(Object obj, View view, int localFieldCount, ImageView imageView, CheckBox checkBox, TextView textView, TextView textView1, ScrollView scrollView, TextView textView2, TextView textView3, EditText editText, SwitchCompat switchCompat, TextView textView4, RadioButton radioButton, EditText editText2, TextView textView5, RadioGroup radioGroup, TextView textView6, RadioButton radioButton2, TextView textView7, EditText editText3, TextView textView8, SwitchCompat switchCompat2, EditText editText4, TextView textView9, TextView textView10, TextView textView11, View view2, TextView textView12, View view3) {
        super(obj, view, localFieldCount);
        this.mLogoImage = imageView;
        this.mRememberCheckBox = checkBox;
        this.mTitleText = textView2;
        this.mEmailEdit = editText;
        this.mAutoSwitch = switchCompat;
        this.mPasswordEdit = editText2;
        this.mRadioGroup = radioGroup;
        this.mSubtitleText = textView7;
        this.mPhoneEdit = editText3;
        this.mSecondSwitch = switchCompat2;
        this.mCodeEdit = editText4;
        this.mFooterText = textView11;
    }

    /**
     * Subclasses decide how a new view model is stored and rebound.
     */
    public abstract void setViewModel(TermsFormViewModel viewModel);
}
