package app.signup;

import app.model.member.AgeModel;
import app.model.resource.Resource;
import app.core.user.viewmodel.SignupProfileViewModel;

import com.mall.user.view.SignupProfileActivity;

public final class SignupProfileDataObserver implements k.q.w {
    public final SignupProfileActivity activity;

    public SignupProfileDataObserver(SignupProfileActivity signupProfileActivity) {
        this.activity = signupProfileActivity;
    }

    @Override // k.q.w
    public final void a(Object value) {
        SignupProfileActivity signupProfileActivity = this.activity;
        Resource resource = (Resource) value;
        // Only the status that the switch map maps to 1 is handled. Any other status returns
        // without touching the presenter.
        if (SignupProfileActivity.WhenMappings.statusSwitchMap[resource.status.ordinal()] != 1) {
            return;
        }
        Object data = resource.data;
        if (data != null && (data instanceof AgeModel)) {
            AgeModel ageModel = (AgeModel) data;
            SignupProfileViewModel viewModel = signupProfileActivity.presenter;
            if (viewModel != null) {
                // The age from the AgeModel becomes the presenter's maxLength.
                viewModel.maxLength = ageModel.getAge();
            }
            // The presenter is read again here, and f() is skipped when it is null.
            k.l.a observable = signupProfileActivity.presenter;
            if (observable == null) {
                return;
            }
            observable.f();
        }
    }
}
