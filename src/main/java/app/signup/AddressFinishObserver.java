/*
 * Reacts to the outcome of saving the address. On success (status ordinal 0) it hides loading.
 * During a first profile update, it either opens the interests screen when the next screen code is
 * 342, or returns RESULT_OK with a redirect extra. On failure (ordinal 1) it hides loading and
 * shows the error dialog when an error model is present.
 */
package app.signup;

import android.content.Intent;

import app.auth.ErrorDialogHelper;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.model.resource.ResourceStatus;
import com.mall.user.view.MyAddressActivity;
import com.mall.wallet.view.myqr.MyInterestActivity;
import androidx.lifecycle.Observer;
import android.app.Activity;

public final class AddressFinishObserver implements Observer {

  public final MyAddressActivity activity;

  public AddressFinishObserver(MyAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object obj) {
    Intent intent;
    MyAddressActivity this$0 = this.activity;
    Resource it = (Resource) obj;
    int i2 = MyAddressActivity.NO_RESULT;
    ResourceStatus status = it.status;
    int ordinal = status.ordinal();
    if (ordinal == 0) {
      this$0.hideLoading();
      boolean z = this$0.isFirstUpdateProfile();
      if (z) {
        int i3 = this$0.getNextScreenCode();
        if (i3 != 342) {
          Intent intent2 = new Intent();
          intent2.putExtra("redirect_and_finish", 111);
          this$0.setResult(Activity.RESULT_OK, intent2);
        } else {
          intent = new Intent(this$0, MyInterestActivity.class);
          intent.putExtra("first_time_update", z);
          this$0.startActivityForResult(intent, this$0.requestCode);
          // Returning skips finish(), so the address screen stays open to receive the interests
          // screen's result under its request code.
          return;
        }
      }
      // Reached for every success except the interests case, so a plain update (not the first)
      // simply closes the screen with no result set.
      this$0.finish();
    } else if (ordinal == 1) {

      this$0.hideLoading();
      ErrorModel errorModel = it.error;
      if (errorModel != null) {
        ErrorDialogHelper.showErrorDialog(this$0, errorModel);
      }
    }
  }
}
