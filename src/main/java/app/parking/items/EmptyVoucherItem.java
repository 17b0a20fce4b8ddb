/*
 * Data-free list entry for the carpark voucher empty state. k() returns
 * item_carpark_voucher_empty, h() is empty, and l() casts its result to ConstraintBaseBinding for
 * that same layout.
 */
package app.parking.items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ConstraintBaseBinding;

import com.onegalleface.ogf.R;

public final class EmptyVoucherItem extends e.m.a.m.a<ConstraintBaseBinding> {
	@Override // e.m.a.m.a
	public void h(k.c0.a viewBinding, int position) {
	}

	@Override // e.m.a.m.a
	public int k() {
		return R.layout.item_carpark_voucher_empty;
	}

	@Override // e.m.a.m.a
	public k.c0.a l(View view) {
		ConstraintBaseBinding bind = (ConstraintBaseBinding) ViewDataBinding.h(null, view, R.layout.item_carpark_voucher_empty);
		return bind;
	}
}
