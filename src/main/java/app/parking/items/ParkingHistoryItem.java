/*
 * Shows one parking payment in the history list. k() returns item_parking_history. Each h() call
 * wraps the stored payment in a new PaymentViewModel and sets it on the binding, so layout
 * expressions read the payment's values through that wrapper.
 */
package app.parking.items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.parking.model.ParkingPaymentModel;
import app.ui.binding.ParkingHistoryBinding;
import app.payment2.PaymentViewModel;

import com.onegalleface.ogf.R;

public final class ParkingHistoryItem extends e.m.a.m.a<ParkingHistoryBinding> {
	/**
	 * Set once in the constructor; every bind wraps this same payment.
	 */
	public final ParkingPaymentModel payment;

	@Override // e.m.a.m.a
	public void h(k.c0.a viewBinding, int position) {
		ParkingHistoryBinding binding = (ParkingHistoryBinding) viewBinding;
		binding.setPaymentViewModel(new PaymentViewModel(this.payment));
	}

	@Override // e.m.a.m.a
	public int k() {
		return R.layout.item_parking_history;
	}

	@Override // e.m.a.m.a
	public k.c0.a l(View view) {
		ParkingHistoryBinding bind = (ParkingHistoryBinding) ViewDataBinding.h(null, view, R.layout.item_parking_history);
		return bind;
	}

	public ParkingHistoryItem(ParkingPaymentModel payment) {
		this.payment = payment;
	}
}
