/*
 * Shows one vehicle with a pending payment. k() returns item_pending_payment. Each h() call sets a
 * new VehicleViewModel built from the stored vehicle on the binding, so layout expressions read
 * the vehicle's values through that wrapper. This item attaches no click handling.
 */
package app.parking.items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.parking.model.VehicleModel;
import app.ui.binding.PendingPaymentBinding;
import app.payment2.VehicleViewModel;

import com.onegalleface.ogf.R;

public final class PendingPaymentItem extends e.m.a.m.a<PendingPaymentBinding> {
	public final VehicleModel vehicle;

	@Override // e.m.a.m.a
	public void h(k.c0.a viewBinding, int position) {
		PendingPaymentBinding binding = (PendingPaymentBinding) viewBinding;
		binding.setVehicleViewModel(new VehicleViewModel(this.vehicle));
	}

	@Override // e.m.a.m.a
	public int k() {
		return R.layout.item_pending_payment;
	}

	@Override // e.m.a.m.a
	public k.c0.a l(View view) {
		PendingPaymentBinding bind = (PendingPaymentBinding) ViewDataBinding.h(null, view, R.layout.item_pending_payment);
		return bind;
	}

	public PendingPaymentItem(VehicleModel vehicle) {
		this.vehicle = vehicle;
	}
}
