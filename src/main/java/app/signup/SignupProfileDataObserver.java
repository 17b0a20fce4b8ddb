/*
 * Takes the age from a successful AgeModel resource and writes it into maxLength on the object
 * returned by getPresenter(). It then calls f() on that same presenter.
 */
package app.signup;

import app.model.member.AgeModel;
import app.model.resource.Resource;
import app.model.resource.ResourceStatus;
import app.core.user.form.TermsFormViewModel;

import com.mall.user.view.SignupProfileActivity;
import androidx.lifecycle.Observer;

public final class SignupProfileDataObserver implements Observer {
    public final SignupProfileActivity activity;

    public SignupProfileDataObserver(SignupProfileActivity signupProfileActivity) {
        this.activity = signupProfileActivity;
    }

    @Override
    public final void onChanged(Object value) {
        SignupProfileActivity signupProfileActivity = this.activity;
        Resource resource = (Resource) value;
        // Only SUCCESS is handled. Any other status returns without touching the presenter.
        if (resource.status != ResourceStatus.SUCCESS) {
            return;
        }
        Object data = resource.data;
        // Null data or data that is not an AgeModel leaves the presenter unchanged.
        if (data != null && (data instanceof AgeModel)) {
            AgeModel ageModel = (AgeModel) data;
            TermsFormViewModel viewModel = signupProfileActivity.getPresenter();
            if (viewModel != null) {
                // The age value becomes maxLength exactly as it is, with no bounds check.
                viewModel.maxLength = ageModel.getAge();
            }
            // getPresenter() is read again, typed as k.l.a, and null-checked separately. A null
            // presenter skips both the field write and f().
            k.l.a observable = signupProfileActivity.getPresenter();
            if (observable == null) {
                return;
            }
            observable.f();
        }
    }
}
