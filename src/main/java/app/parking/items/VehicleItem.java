/*
 * Shows one vehicle in the carpark list. h() sets a VehicleViewModel for the vehicle and attaches
 * a VehicleItemClickListener to the action button, which reports this vehicle to the listener
 * given at construction. j() returns the vehicle's hash code widened to long.
 */
package app.parking.items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.parking.model.VehicleModel;
import app.ui.binding.ReceiptBindingBase;
import app.payment2.VehicleViewModel;

import com.onegalleface.ogf.R;

public final class VehicleItem extends e.m.a.m.a<ReceiptBindingBase> {
	public final VehicleSelectListener listener;
	public final VehicleModel vehicle;

	@Override // e.m.a.m.a
	public void h(k.c0.a viewBinding, int position) {
		ReceiptBindingBase binding = (ReceiptBindingBase) viewBinding;
		binding.setVehicleViewModel(new VehicleViewModel(this.vehicle));
		// Each bind attaches a fresh listener, which replaces any previous one on the button, so a
		// recycled view reports this item's vehicle.
		binding.actionButton.setOnClickListener(new VehicleItemClickListener(this));
	}

	@Override // e.m.a.m.a
	public long j() {
		return (long) this.vehicle.hashCode();
	}

	@Override // e.m.a.m.a
	public int k() {
		return R.layout.item_carpark_buddy;
	}

	@Override // e.m.a.m.a
	public k.c0.a l(View view) {
		ReceiptBindingBase bind = (ReceiptBindingBase) ViewDataBinding.h(null, view, R.layout.item_carpark_buddy);
		return bind;
	}

	public VehicleItem(VehicleModel vehicle, VehicleSelectListener listener) {
		this.vehicle = vehicle;
		this.listener = listener;
	}

	/**
	 * Callback for a vehicle row's action button. It receives the VehicleModel of the row that was
	 * clicked.
	 */
	public interface VehicleSelectListener {
		void onVehicleSelected(VehicleModel vehicle);
	}
}
