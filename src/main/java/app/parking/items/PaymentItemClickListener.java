/*
 * Click handler that forwards the owning VehicleHeaderItem's vehicle to that item's listener
 * through onVehicleClick. Both are read from the owner when the click happens, not at
 * construction.
 */
package app.parking.items;

import android.view.View;

public final class PaymentItemClickListener implements View.OnClickListener {
        public final VehicleHeaderItem owner;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            VehicleHeaderItem vehicleHeaderItem = this.owner;
            vehicleHeaderItem.listener.onVehicleClick(vehicleHeaderItem.vehicle);
        }

    public PaymentItemClickListener(VehicleHeaderItem owner) {
        this.owner = owner;
    }
}
