/*
 * Observes the member-credentials Resource for ViewQrActivity. A MemberCredentials payload is
 * stored as filterType on the activity's VoucherFilter qrModel, and then the model's f() is
 * called. Success and error both hide loading, and an error also shows any ErrorModel. Both then
 * re-arm uiHandler so uiRunnable runs again later, while other statuses return before the handler
 * is touched.
 */
package app.wallet.voucher.event.myqr;

import com.mall.wallet.view.myqr.ViewQrActivity;

import app.model.member.MemberCredentials;
import app.model.points.VoucherFilter;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.picker.ErrorDialogHelper;
import androidx.lifecycle.Observer;


public final class ViewQrStateObserver implements Observer {
    public final ViewQrActivity activity;

    public ViewQrStateObserver(ViewQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object state) {
        ViewQrActivity activity = this.activity;
        Resource resource = (Resource) state;
        // status ordinal 0 is success, 1 is error
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            activity.hideLoading();
            ErrorModel error = resource.error;
            if (error != null) {
                ErrorDialogHelper.instance.showError(activity, error);
            }
        } else {
            Object data = resource.data;
            // Null or non-MemberCredentials data skips the model update but still hides loading
            // and reschedules.
            if (data != null && data instanceof MemberCredentials) {
                MemberCredentials credentials = (MemberCredentials) data;
                VoucherFilter viewModel = activity.qrModel;
                if (viewModel != null) {
                    viewModel.filterType = credentials;
                }
                if (viewModel != null) {
                    // refresh the bound views
                    viewModel.f();
                }
            }
            activity.hideLoading();
        }
        // Calling removeCallbacks before postDelayed keeps only one pending uiRunnable; 30000 ms
        // is 30 seconds from this state.
        activity.uiHandler.removeCallbacks(activity.uiRunnable);
        activity.uiHandler.postDelayed(activity.uiRunnable, 30000L);
    }
}
