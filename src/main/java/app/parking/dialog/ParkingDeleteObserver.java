/*
 * Handles the delete result on the parking detail screen. An error shows the error dialog and then
 * hides loading. A success carrying a ResultModel shows a toast chosen by the boolean result, then
 * finishes with RESULT_OK and returns the outcome as extras. Other ordinals are ignored and leave
 * loading as it is.
 */
package app.parking.dialog;

import android.content.Intent;

import com.mall.onegalleface.view.parking.ParkingDetailActivity;
import com.onegalleface.ogf.R;

import app.base.UtilsKt;
import app.auth.ErrorDialogHelper;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.response.model.ResultModel;
import androidx.lifecycle.Observer;
import android.app.Activity;


public final class ParkingDeleteObserver implements Observer {

    public final ParkingDetailActivity activity;

    public ParkingDeleteObserver(ParkingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ParkingDetailActivity parkingDetailActivity = this.activity;
        Resource resource = (Resource) obj;
        // ordinal 0: success, 1: error
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ErrorModel errorModel = resource.error;
                ErrorDialogHelper.showErrorDialog(parkingDetailActivity, errorModel);
                parkingDetailActivity.hideLoading();
                return;
            }
            return;
        }
        parkingDetailActivity.hideLoading();
        Object data = resource.data;
        if (data instanceof ResultModel) {
            ResultModel resultModel = (ResultModel) data;
            // A true result picks the delete_success text and a false one picks delete_fail. The
            // screen closes either way.
            UtilsKt.showToast(parkingDetailActivity, resultModel.getResult() ? R.string.delete_success : R.string.delete_fail, false, 2);
            boolean result = resultModel.getResult();
            // These keys and values match EditVehicleDeleteObserver's extras, so a caller receives
            // the same shape from either screen.
            Intent intent = new Intent().putExtra("redirect_and_finish", 4).putExtra("delete_vehicle_result", result);
            parkingDetailActivity.setResult(Activity.RESULT_OK, intent);
            parkingDetailActivity.finish();
        }
    }
}
