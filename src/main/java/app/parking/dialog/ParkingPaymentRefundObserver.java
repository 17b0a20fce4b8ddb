/*
 * Handles a request on the parking payment screen whose success carries a ResultModel, and passes
 * its boolean to showPaymentSheet. An error hides loading and shows the error dialog. Other
 * ordinals do nothing.
 */
package app.parking.dialog;

import com.mall.onegalleface.view.parking.ParkingPaymentActivity;

import app.auth.ErrorDialogHelper;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.response.model.ResultModel;
import androidx.lifecycle.Observer;


public final class ParkingPaymentRefundObserver implements Observer {

    public final ParkingPaymentActivity activity;

    public ParkingPaymentRefundObserver(ParkingPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ParkingPaymentActivity parkingPaymentActivity = this.activity;
        Resource resource = (Resource) obj;
        // ordinal 0: success, 1: error
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                parkingPaymentActivity.hideLoading();
                ErrorModel errorModel = resource.error;
                ErrorDialogHelper.showErrorDialog(parkingPaymentActivity, errorModel);
                return;
            }
            return;
        }
        parkingPaymentActivity.hideLoading();
        Object data = resource.data;
        // Success with any other data type hides loading but opens no sheet.
        if (data instanceof ResultModel) {
            parkingPaymentActivity.showPaymentSheet(((ResultModel) data).getResult());
        }
    }
}
