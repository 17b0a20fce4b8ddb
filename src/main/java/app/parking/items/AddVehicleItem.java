/*
 * List entry whose k() returns the carpark add-card layout and whose h() sets the card view's
 * visibility from the public visibility field. A holder can therefore show or hide the card by
 * changing that field.
 */
package app.parking.items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.AddCardBindingBase;

import com.onegalleface.ogf.R;

public final class AddVehicleItem extends e.m.a.m.a<AddCardBindingBase> {
	/**
	 * Holds a View visibility constant, for example 0 (VISIBLE) or 8 (GONE). It starts at Java's
	 * default of 0, so the card is visible.
	 */
	public int visibility;

	@Override // e.m.a.m.a
	public void h(k.c0.a viewBinding, int position) {
		AddCardBindingBase binding = (AddCardBindingBase) viewBinding;
		binding.cardView.setVisibility(this.visibility);
	}

	@Override // e.m.a.m.a
	public int k() {
		return R.layout.item_carpark_buddy_add;
	}

	@Override // e.m.a.m.a
	public k.c0.a l(View view) {
		AddCardBindingBase bind = (AddCardBindingBase) ViewDataBinding.h(null, view, R.layout.item_carpark_buddy_add);
		return bind;
	}
}
