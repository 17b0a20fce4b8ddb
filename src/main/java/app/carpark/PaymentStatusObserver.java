/*
 * Applies a vehicle-list load result to CarparkFragment. On ordinal 0 with a VehicleListResult
 * payload, it hides progress, makes the empty item visible, stores the server's vehicle limit in
 * setup.xml and publishes a mutable copy of the vehicles to the view model's games value. On
 * ordinal 1, it hides progress, hides the empty item and shows the error. Any other ordinal does
 * nothing.
 */
package app.carpark;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.model.resource.Resource;
import app.model.resource.ResourceStatus;
import app.response.model.VehicleListResult;
import app.carpark.viewmodel.ListViewModel;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.Observer;

public final class PaymentStatusObserver implements Observer {
        public final CarparkFragment host;

        @Override
        public final void onChanged(Object o) {
            Resource resource = (Resource) o;
            CarparkFragment carparkFragment = this.host;
            ResourceStatus resourceStatus = resource.status;
            int ordinal = resourceStatus.ordinal();
            if (ordinal == 0) {
                carparkFragment.hideProgress();
                Object data = resource.data;
                if (data != null && (data instanceof VehicleListResult)) {
                    // 0 equals View.VISIBLE.
                    carparkFragment.emptyItem.visibility = 0;
                    carparkFragment.emptyItem.m();
                    ViewDataBinding viewDataBinding = carparkFragment.mBinding;
                    Context context = viewDataBinding.j.getContext();
                    VehicleListResult vehicleListResult = (VehicleListResult) data;
                    int maxNumber = vehicleListResult.getMaxNumber();
                    // The limit is written before games is set because LiveData.setValue notifies
                    // active observers at once, and VehicleListObserver compares the list size
                    // with MAX_NO_VEHICLE. apply updates the in-memory preferences immediately, so
                    // that comparison sees the new limit.
                    context.getSharedPreferences("setup.xml", Context.MODE_PRIVATE).edit().putInt("MAX_NO_VEHICLE", maxNumber).apply();
                    ListViewModel listViewModel = carparkFragment.mViewModel;
                    listViewModel.games.setValue(CollectionsKt.toMutableList(vehicleListResult.getVehicles()));
                }
            } else if (ordinal == 1) {
                carparkFragment.hideProgress();
                // 8 equals View.GONE, so the empty item is hidden while the error is shown.
                carparkFragment.emptyItem.visibility = 8;
                carparkFragment.emptyItem.m();
                carparkFragment.showError(resource.error);
            }
        }

    public PaymentStatusObserver(CarparkFragment host) {
        this.host = host;
    }
}
