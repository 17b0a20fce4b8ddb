/*
 * Applies a freshly loaded vehicle to the parking detail screen. An error shows the error dialog
 * and hides loading. A success carrying a VehicleModel updates the activity's vehicle and the
 * header row, then sets the submit button by the vehicle's parked flag and status. Other ordinals
 * do nothing.
 */
package app.parking.dialog;

import android.widget.TextView;

import com.mall.onegalleface.view.parking.ParkingDetailActivity;
import com.onegalleface.ogf.R;

import app.auth.ErrorDialogHelper;
import app.parking.model.VehicleModel;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.ui.binding.ActivityParkingDetailBinding;
import app.parking.items.VehicleHeaderItem;
import androidx.lifecycle.Observer;
import android.view.View;


public final class ParkingDetailObserver implements Observer {

    public final ParkingDetailActivity activity;

    public ParkingDetailObserver(ParkingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        ParkingDetailActivity parkingDetailActivity = this.activity;
        Resource resource = (Resource) t;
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
        if (data instanceof VehicleModel) {
            VehicleModel vehicleModel = (VehicleModel) data;
            VehicleHeaderItem vehicleHeaderItem = parkingDetailActivity.getVehicleDetailAdapter();
            // Pay and delete decide on the activity's vehicle, so it takes the fresh one too.
            parkingDetailActivity.setVehicle(vehicleModel);
            // getVehicleDetailAdapter may return null. In that case only the header update is
            // skipped, and the activity's vehicle and the submit button are still updated.
            if (vehicleHeaderItem != null) {
                // The vehicle field of the existing header item is replaced in place before m() is
                // called on it, so no new row is created.
                vehicleHeaderItem.vehicle = vehicleModel;
                vehicleHeaderItem.m();
            }
            // Button by case: parked with status 1 shows the payment label, status 4 shows the
            // delete label, and status 3 hides the button. Any other combination, such as status 1
            // while not parked or status 2, matches no branch and leaves the button as the
            // previous update set it.
            if (vehicleModel.isParked() && vehicleModel.getStatus() == 1) {
                ActivityParkingDetailBinding activityParkingDetailBinding = parkingDetailActivity.mBinding;
                TextView actionButton = activityParkingDetailBinding.submit;
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(parkingDetailActivity.getString(R.string.make_parking_payment));
            } else if (vehicleModel.getStatus() == 4) {
                ActivityParkingDetailBinding activityParkingDetailBinding2 = parkingDetailActivity.mBinding;
                TextView actionButton2 = activityParkingDetailBinding2.submit;
                actionButton2.setVisibility(View.VISIBLE);
                actionButton2.setText(parkingDetailActivity.getString(R.string.delete_this_record));
            } else if (vehicleModel.getStatus() == 3) {
                ActivityParkingDetailBinding activityParkingDetailBinding3 = parkingDetailActivity.mBinding;
                activityParkingDetailBinding3.submit.setVisibility(View.GONE);
            }
        }
    }
}
