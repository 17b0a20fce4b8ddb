/*
 * Handles the delete-vehicle result on the edit-vehicle screen. An error hides loading and shows
 * the error dialog, and the screen stays open. A success carrying a ResultModel closes the screen
 * with RESULT_OK and returns the delete outcome to the caller as extras. Ordinals other than 0 and
 * 1 are ignored.
 */
package app.parking.dialog;

import android.content.Intent;

import com.mall.onegalleface.view.parking.EditVehicleDetailActivity;

import app.auth.ErrorDialogHelper;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.response.model.ResultModel;
import androidx.lifecycle.Observer;
import android.app.Activity;


public final class EditVehicleDeleteObserver implements Observer {

    public final EditVehicleDetailActivity activity;

    public EditVehicleDeleteObserver(EditVehicleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        EditVehicleDetailActivity editVehicleDetailActivity = this.activity;
        Resource resource = (Resource) obj;
        // ordinal 0: success, 1: error
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                editVehicleDetailActivity.hideLoading();
                ErrorModel errorModel = resource.error;
                ErrorDialogHelper.showErrorDialog(editVehicleDetailActivity, errorModel);
                return;
            }
            return;
        }
        editVehicleDetailActivity.hideLoading();
        Object data = resource.data;
        // Success data of any other type hides loading but leaves the screen open.
        if (data instanceof ResultModel) {
            boolean result = ((ResultModel) data).getResult();
            // redirect_and_finish is fixed at 4, and delete_vehicle_result carries the server's
            // boolean. A false result still finishes with RESULT_OK, so the caller has to read the
            // flag.
            Intent intent = new Intent().putExtra("redirect_and_finish", 4).putExtra("delete_vehicle_result", result);
            editVehicleDetailActivity.setResult(Activity.RESULT_OK, intent);
            editVehicleDetailActivity.finish();
        }
    }
}
