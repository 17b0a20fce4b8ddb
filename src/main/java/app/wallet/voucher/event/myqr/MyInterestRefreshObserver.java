/*
 * Observes the result of an interest update for MyInterestActivity. On success it hides loading.
 * When the payload is a ResultModel whose getResult is true, it shows loading again and observes
 * the profile view model's getProfile LiveData with the activity's profileObserver. Errors hide
 * loading and show any ErrorModel.
 */
package app.wallet.voucher.event.myqr;

import com.mall.wallet.view.myqr.MyInterestActivity;

import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.picker.ErrorDialogHelper;
import app.response.model.ResultModel;
import app.wallet.viewmodel.ProfileViewModel;
import androidx.lifecycle.Observer;


public final class MyInterestRefreshObserver implements Observer {
    public final MyInterestActivity activity;

    public MyInterestRefreshObserver(MyInterestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object state) {
        MyInterestActivity activity = this.activity;
        Resource resource = (Resource) state;
        // status ordinal 0 is success, 1 is error
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                activity.hideLoading();
                ErrorModel error = resource.error;
                if (error != null) {
                    ErrorDialogHelper.instance.showError(activity, error);
                }
            }
        } else {
            activity.hideLoading();
            Object data = resource.data;
            // A false result, a non-ResultModel payload or a null payload ends with loading hidden
            // and no profile request.
            if (data != null && data instanceof ResultModel && ((ResultModel) data).getResult()) {
                activity.showLoading();
                ProfileViewModel viewModel = activity.profileViewModel;
                if (viewModel != null) {
                    // If profileViewModel is null, the loading indicator shown just above stays
                    // visible.
                    viewModel.getProfile().observe(activity, activity.profileObserver);
                }
            }
        }
    }
}
