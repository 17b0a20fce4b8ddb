package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment2.VehicleViewModel;

/**
 * Base of the binding of item_pending_payment: a vehicle with a payment to make, with its plate number and the
 * time it came in.
 */
public abstract class PendingPaymentBinding extends ViewDataBinding {
    public final TextView dateText;

    public final TextView plateText;

    /** The vehicle shown; set by setVehicleViewModel. */
    public VehicleViewModel vehicleViewModel;

    public PendingPaymentBinding(Object bindingComponent, View root, int localFieldCount, TextView dateText,
            TextView plateText) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
        this.plateText = plateText;
    }

    public abstract void setVehicleViewModel(VehicleViewModel vehicleViewModel);
}
