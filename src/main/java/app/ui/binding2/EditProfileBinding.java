package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mall.user.view.profile.edit.FlowLayout;

import app.core.user.form.ProfileFormViewModel;

public abstract class EditProfileBinding extends ViewDataBinding {
    public final EditText addressEdit;
    public final EditText dobEdit;
    public final EditText emailEdit;
    public final EditText firstNameEdit;
    public final RadioGroup genderGroup;
    public final FlowLayout interestsLayout;
    public final EditText mobileEdit;
    public final ScrollView scrollView;
    public final ProgressBar progressBar;
    public final EditText surNameEdit;
    public final TextView titleText;
    public ProfileFormViewModel mProfileModel;

    public abstract void setProfileModel(ProfileFormViewModel profileFormViewModel);

    public EditProfileBinding(Object obj, View view, int i, ScrollView scrollView, TextView textView, TextView textView2, View view2, View view3, EditText editText, TextView textView3, RadioButton radioButton, EditText editText2, TextView textView4, FlowLayout flowLayout, RadioGroup radioGroup, TextView textView5, RadioButton radioButton2, TextView textView6, EditText editText3, TextView textView7, ProgressBar progressBar, TextView textView8, TextView textView9, EditText editText4, EditText editText5, EditText editText6, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        super(obj, view, i);
        this.scrollView = scrollView;
        this.titleText = textView;
        this.firstNameEdit = editText;
        this.surNameEdit = editText2;
        this.interestsLayout = flowLayout;
        this.genderGroup = radioGroup;
        this.dobEdit = editText3;
        this.progressBar = progressBar;
        this.emailEdit = editText4;
        this.mobileEdit = editText5;
        this.addressEdit = editText6;
    }
}
