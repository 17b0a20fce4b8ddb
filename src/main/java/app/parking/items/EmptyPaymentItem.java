/*
 * Data-free list entry for the empty payment state. k() returns the item_payment_empty layout and
 * h() is empty, so the row shows fixed layout content.
 */
package app.parking.items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.PaymentEmptyBinding;

import com.onegalleface.ogf.R;

public final class EmptyPaymentItem extends e.m.a.m.a<PaymentEmptyBinding> {
	@Override // e.m.a.m.a
	public void h(k.c0.a viewBinding, int position) {
	}

	@Override // e.m.a.m.a
	public int k() {
		return R.layout.item_payment_empty;
	}

	@Override // e.m.a.m.a
	public k.c0.a l(View view) {
		PaymentEmptyBinding bind = (PaymentEmptyBinding) ViewDataBinding.h(null, view, R.layout.item_payment_empty);
		return bind;
	}
}
