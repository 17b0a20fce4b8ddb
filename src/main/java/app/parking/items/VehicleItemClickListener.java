/*
 * Forwards a click on a vehicle row's button to the owning VehicleItem's listener, passing that
 * item's vehicle. Both are read from the owner when the click happens.
 */
package app.parking.items;

import android.view.View;

public final class VehicleItemClickListener implements View.OnClickListener {
        public final VehicleItem owner;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            VehicleItem vehicleItem = this.owner;
            vehicleItem.listener.onVehicleSelected(vehicleItem.vehicle);
        }

    public VehicleItemClickListener(VehicleItem owner) {
        this.owner = owner;
    }
}
