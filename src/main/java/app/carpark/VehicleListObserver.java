/*
 * Rebuilds CarparkFragment's vehicle rows from an observed list. It clears the fragment's shared
 * items list and refills it with one VehicleItem per VehicleModel, with the fragment as each
 * item's select listener. It then compares the list size with the stored MAX_NO_VEHICLE value to
 * choose between two adapter calls, and finally hands the items to the adapter.
 */
package app.carpark;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.parking.model.VehicleModel;
import app.parking.items.VehicleItem;

import java.util.List;
import androidx.lifecycle.Observer;


public final class VehicleListObserver implements Observer {
        public final CarparkFragment host;

        @Override
        public final void onChanged(Object o) {
            CarparkFragment carparkFragment = this.host;
            List vehicles = (List) o;
            // A null list leaves the current rows and adapter untouched.
            if (vehicles == null) {
                return;
            }
            carparkFragment.items.clear();
            for (VehicleModel vehicleModel : (List<VehicleModel>) vehicles) {
                VehicleItem item = new VehicleItem(vehicleModel, carparkFragment);
                carparkFragment.items.add(item);
            }
            int size = vehicles.size();
            ViewDataBinding viewDataBinding = carparkFragment.mBinding;
            Context context = viewDataBinding.j.getContext();
            // The add-vehicle entry is only offered while below the stored vehicle limit
            if (size >= context.getSharedPreferences("setup.xml", Context.MODE_PRIVATE).getInt("MAX_NO_VEHICLE", 0)) {
                carparkFragment.itemAdapter.F();
            } else {
                carparkFragment.itemAdapter.I(carparkFragment.emptyItem);
            }
            carparkFragment.itemAdapter.M(carparkFragment.items);
        }

    public VehicleListObserver(CarparkFragment host) {
        this.host = host;
    }
}
