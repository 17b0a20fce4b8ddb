/*
 * Handles the result of the add-vehicle request on the add-vehicle screen. An error hides the
 * loading state and shows the error dialog. A success carrying a VehicleModel hides loading,
 * stores the vehicle on the activity, and then moves on to the verify step, either through a
 * dialog or directly. Any status ordinal other than 0 or 1 returns without touching the screen, so
 * the loading state stays as it was.
 */
package app.parking.dialog;

import com.mall.onegalleface.view.parking.AddVehicleDetailActivity;

import app.dialog.VerifyProgressDialog;
import app.auth.ErrorDialogHelper;
import app.parking.model.VehicleModel;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import androidx.lifecycle.Observer;


public final class AddVehicleObserver implements Observer {

    public final AddVehicleDetailActivity activity;

    public AddVehicleObserver(AddVehicleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        AddVehicleDetailActivity addVehicleDetailActivity = this.activity;
        Resource resource = (Resource) obj;
        // ordinal 0: success, 1: error
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                addVehicleDetailActivity.hideLoading();
                ErrorModel errorModel = resource.error;
                ErrorDialogHelper.showErrorDialog(addVehicleDetailActivity, errorModel);
                return;
            }
            return;
        }
        addVehicleDetailActivity.hideLoading();
        Object data = resource.data;
        // A success whose data is not a VehicleModel, null included, only hides loading: no
        // vehicle is stored and the verify step is not reached.
        if (data instanceof VehicleModel) {
            VehicleModel vehicleModel = (VehicleModel) data;
            // The vehicle is stored before either branch below runs, so the activity holds it
            // whether the dialog opens or onVerifyProgress is called at once.
            addVehicleDetailActivity.setVehicle(vehicleModel);
            // Status 3 opens VerifyProgressDialog, whose OK calls onVerifyProgress; any other status
            // calls it at once.
            if (vehicleModel.getStatus() == 3) {
                new VerifyProgressDialog().show(addVehicleDetailActivity.getSupportFragmentManager(), "VerifyProgressDialog");
            } else {
                addVehicleDetailActivity.onVerifyProgress();
            }
        }
    }

}
