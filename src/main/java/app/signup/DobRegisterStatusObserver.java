package app.signup;

import app.base.BaseActivity;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.auth.ErrorDialogHelper;

import com.mall.user.view.DobRegisterActivity;

public final class DobRegisterStatusObserver implements k.q.w {
    public final DobRegisterActivity activity;

    public DobRegisterStatusObserver(DobRegisterActivity activity) {
        this.activity = activity;
    }

    @Override // k.q.w
    public final void a(Object value) {
        BaseActivity activity = this.activity;
        Resource resource = (Resource) value;
        // Ordinal 0 only hides loading. Ordinal 1 also shows the error dialog when an ErrorModel
        // is present. Other statuses leave loading visible.
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            activity.hideLoading();
        } else if (ordinal == 1) {
            activity.hideLoading();
            ErrorModel errorModel = resource.error;
            if (errorModel != null) {
                ErrorDialogHelper.showErrorDialog(activity, errorModel);
            }
        }
    }
}
