/*
 * Status handler for a phone verification request: success only hides the loading indicator, and
 * failure also shows the error dialog when an error model is present. Any other status leaves
 * loading visible.
 */
package app.signup;

import app.auth.ErrorDialogHelper;
import app.base.BaseActivity;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.model.resource.ResourceStatus;
import com.mall.user.view.PhoneVerificationActivity;
import androidx.lifecycle.Observer;

public final class PhoneVerificationResultObserver implements Observer {

  public final PhoneVerificationActivity activity;

  public PhoneVerificationResultObserver(PhoneVerificationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object obj) {
    BaseActivity baseActivity = this.activity;
    Resource it = (Resource) obj;
    PhoneVerificationActivity.Companion companion = PhoneVerificationActivity.Companion;
    ResourceStatus status = it.status;
    int ordinal = status.ordinal();
    if (ordinal == 0) {
      baseActivity.hideLoading();
    } else if (ordinal == 1) {

      baseActivity.hideLoading();
      ErrorModel errorModel = it.error;
      if (errorModel != null) {
        ErrorDialogHelper.showErrorDialog(baseActivity, errorModel);
      }
    }
  }
}
