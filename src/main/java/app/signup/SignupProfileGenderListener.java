/*
 * Copies the gender radio selection onto the presenter's UserModel. The female id sets gender 2,
 * the male id sets gender 1, and any other id leaves the model unchanged.
 */
package app.signup;

import android.widget.RadioGroup;

import app.model.member.UserModel;
import app.core.user.form.TermsFormViewModel;

import com.mall.user.view.SignupProfileActivity;
import com.onegalleface.ogf.R;

public final class SignupProfileGenderListener implements RadioGroup.OnCheckedChangeListener {
    public final SignupProfileActivity activity;

    public SignupProfileGenderListener(SignupProfileActivity signupProfileActivity) {
        this.activity = signupProfileActivity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        SignupProfileActivity activity2 = this.activity;
        // checkedId is compared with resource ids, so when the group is cleared (id -1) neither
        // branch runs.
        if (checkedId == R.id.female) {
            TermsFormViewModel viewModel = activity2.getPresenter();
            // A null presenter or a null address skips the update, so the selection is not
            // recorded anywhere.
            UserModel userModel = viewModel == null ? null : viewModel.address;
            if (userModel != null) {
                userModel.setGender(2);
            }
        } else if (checkedId == R.id.male) {
            TermsFormViewModel viewModel2 = activity2.getPresenter();
            UserModel userModel2 = viewModel2 == null ? null : viewModel2.address;
            if (userModel2 != null) {
                userModel2.setGender(1);
            }
        }
    }
}
