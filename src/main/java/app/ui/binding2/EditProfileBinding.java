/*
 * Declares the field set for a profile edit form: an abstract binding whose constructor receives
 * many views but keeps only some of them. The constructor stores the inputs for email, first and
 * last name, gender, interests, postcode, both street lines and country, plus the scroll view,
 * progress bar and next button. Subclasses provide setProfileModel to attach a
 * ProfileFormViewModel.
 */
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
    public final EditText lastNameInput;
    public final EditText postcodeInput;
    public final EditText street1Input;
    public final EditText emailInput;
    public final RadioGroup genderGroup;
    public final FlowLayout interestsLayout;
    public final EditText street2Input;
    public final ScrollView scrollView;
    public final ProgressBar progressBar;
    public final EditText firstNameInput;
    public final TextView countryInput;
    public final TextView nextButton;
    /**
     * Not assigned by this constructor; it is left for setProfileModel implementations to fill.
     */
    public ProfileFormViewModel profileModel;

    public abstract void setProfileModel(ProfileFormViewModel profileFormViewModel);

    public EditProfileBinding(Object obj, View view, int i, ScrollView scrollView, TextView textView, TextView textView2, View view2, View view3, EditText editText, TextView textView3, RadioButton radioButton, EditText editText2, TextView textView4, FlowLayout flowLayout, RadioGroup radioGroup, TextView textView5, RadioButton radioButton2, TextView textView6, EditText editText3, TextView textView7, ProgressBar progressBar, TextView textView8, TextView textView9, EditText editText4, EditText editText5, EditText editText6, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        super(obj, view, i);
        // Parameter order does not follow field order: for example, countryInput comes from the
        // first TextView and nextButton from the sixth, while the radio buttons and the other
        // TextViews are not kept.
        this.scrollView = scrollView;
        this.countryInput = textView;
        this.emailInput = editText;
        this.firstNameInput = editText2;
        this.interestsLayout = flowLayout;
        this.genderGroup = radioGroup;
        this.postcodeInput = editText3;
        this.progressBar = progressBar;
        this.street1Input = editText4;
        this.street2Input = editText5;
        this.lastNameInput = editText6;
        this.nextButton = textView6;
    }
}
