/*
 * Placeholder list entry with no data. k() returns item_carpark_buddy_empty and h() is empty, so
 * every position where it appears shows the same unchanged layout content.
 */
package app.parking.items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.TitleImageBaseBinding;

import com.onegalleface.ogf.R;

public final class EmptyVehicleItem extends e.m.a.m.a<TitleImageBaseBinding> {
	@Override // e.m.a.m.a
	public void h(k.c0.a viewBinding, int position) {
	}

	@Override // e.m.a.m.a
	public int k() {
		return R.layout.item_carpark_buddy_empty;
	}

	@Override // e.m.a.m.a
	public k.c0.a l(View view) {
		TitleImageBaseBinding bind = (TitleImageBaseBinding) ViewDataBinding.h(null, view, R.layout.item_carpark_buddy_empty);
		return bind;
	}
}
