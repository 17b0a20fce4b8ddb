/*
 * List header row for a single vehicle. Each bind wraps the current vehicle in a VehicleViewModel
 * for the layout, shows the icon only for status 1 and the status label only for status 4, and
 * wires the icon to report the vehicle to the given VehicleClickListener. The vehicle field is
 * mutable, so a holder can swap in a fresh model and rebind the same row.
 */
package app.parking.items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.parking.model.VehicleModel;
import app.ui.binding.ItemBaseBinding;
import app.payment2.VehicleViewModel;

public final class VehicleHeaderItem extends e.m.a.m.a<ItemBaseBinding> {

    public VehicleModel vehicle;

    public final VehicleClickListener listener;

    public VehicleHeaderItem(VehicleModel vehicle,
                             VehicleClickListener listener) {
        super();
        this.vehicle = vehicle;
        this.listener = listener;
    }

    @Override
    public ItemBaseBinding l(View view) {
        return (ItemBaseBinding) ViewDataBinding.h(null, view, R.layout.item_vehicle_header);
    }

    @Override
    public long j() {
        // The value follows the vehicle's hashCode, so replacing vehicle can change it. A null
        // vehicle gives 0.
        return vehicle == null ? 0 : vehicle.hashCode();
    }

    @Override
    public void h(ItemBaseBinding viewBinding, int position) {
        VehicleViewModel vm = new VehicleViewModel(vehicle);
        viewBinding.setItem(vm);

        viewBinding.iconImage.setVisibility(vehicle != null && vehicle.getStatus() == 1 ? View.VISIBLE : View.GONE);
        // The status label uses INVISIBLE, so its space stays reserved, while the icon uses GONE
        // and frees its space.
        viewBinding.status.setVisibility(vehicle != null && vehicle.getStatus() == 4 ? View.VISIBLE : View.INVISIBLE);

        viewBinding.iconImage.setOnClickListener(new PaymentItemClickListener(this));
    }

    @Override
    public int k() {
        return R.layout.item_vehicle_header;
    }

    public interface VehicleClickListener {
        void onVehicleClick(VehicleModel vehicle);
    }

    private static final class PaymentItemClickListener implements View.OnClickListener {

        private final VehicleHeaderItem item;

        public PaymentItemClickListener(VehicleHeaderItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            // The vehicle is read at click time, so a replacement made after binding is the one
            // reported.
            item.listener.onVehicleClick(item.vehicle);
        }
    }
}
