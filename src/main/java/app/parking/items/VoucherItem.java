/*
 * Renders one selectable voucher. h() binds an ItemViewModel and attaches a VoucherToggleListener
 * to the check box. It then copies the voucher's selected flag onto the check box, onto the reward
 * model when there is one, and onto the selected state of the root and right-hand layouts. The
 * super constructor receives the voucher id as a long.
 */
package app.parking.items;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.data.points.RewardModel;
import app.data.points.Voucher;
import app.ui.binding.VoucherBaseBinding;
import app.payment2.ItemViewModel;

import com.onegalleface.ogf.R;

public final class VoucherItem extends e.m.a.m.a<VoucherBaseBinding> {
	public final VoucherSelectListener listener;
	public final Voucher voucher;

	@Override // e.m.a.m.a
	public void h(k.c0.a viewBinding, int position) {
		VoucherBaseBinding binding = (VoucherBaseBinding) viewBinding;
		binding.setVoucher(new ItemViewModel(this.voucher));
		binding.checkBox.setOnClickListener(new VoucherToggleListener(this, binding));
		// The check box is set from the voucher, not the other way round, so a recycled view shows
		// this voucher's stored choice. The reward's flag is brought in line here as well.
		binding.checkBox.setChecked(this.voucher.selected);
		RewardModel reward = this.voucher.getReward();
		if (reward != null) {
			reward.selected = this.voucher.selected;
		}
		binding.rootLayout.setSelected(this.voucher.selected);
		binding.rightPart.setSelected(this.voucher.selected);
	}

	@Override // e.m.a.m.a
	public int k() {
		return R.layout.item_carpark_voucher;
	}

	@Override // e.m.a.m.a
	public k.c0.a l(View view) {
		VoucherBaseBinding bind = (VoucherBaseBinding) ViewDataBinding.h(null, view, R.layout.item_carpark_voucher);
		return bind;
	}

	public VoucherItem(Voucher voucher, VoucherSelectListener listener) {
		super((long) voucher.getId());
		this.voucher = voucher;
		this.listener = listener;
	}

	public interface VoucherSelectListener {
		void onVoucherSelected(Voucher voucher);
	}
}
