/*
 * Observes a VoucherSelectResult for AvailableVoucherActivity and closes the screen with RESULT_OK
 * and redirect_and_finish set to 3. A success always closes the screen. An error hides loading,
 * shows the ErrorModel if there is one, and closes only when submitOnClose is set. Other statuses
 * do nothing.
 */
package app.wallet.voucher.event.myqr;

import android.content.Intent;

import com.mall.wallet.view.myqr.AvailableVoucherActivity;

import app.gift.models.VoucherSelectResult;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.picker.ErrorDialogHelper;
import androidx.lifecycle.Observer;
import android.app.Activity;


public final class AvailableVoucherResultObserver implements Observer {
    public final AvailableVoucherActivity activity;

    public AvailableVoucherResultObserver(AvailableVoucherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        AvailableVoucherActivity activity = this.activity;
        VoucherSelectResult selectResult = (VoucherSelectResult) result;
        Resource resource = selectResult.result;
        // status ordinal 0 is success, 1 is error
        int ordinal = resource.status.ordinal();
        Intent intent;
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            activity.hideLoading();
            ErrorModel error = resource.error;
            if (error != null) {
                ErrorDialogHelper.instance.showError(activity, error);
            }
            // Without submitOnClose, the user stays on the screen after the error dialog and no
            // result is set.
            if (!selectResult.submitOnClose) {
                return;
            }
            intent = new Intent();
        } else {
            activity.hideLoading();
            intent = new Intent();
        }
        // Both paths that reach this point build the same empty intent, so this extra does not
        // tell the caller whether the select succeeded or a submitted error occurred.
        intent.putExtra("redirect_and_finish", 3);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
