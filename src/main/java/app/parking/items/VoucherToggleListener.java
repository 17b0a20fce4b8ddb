/*
 * Handles a voucher check-box click. It copies the box's new checked state into the voucher, into
 * its reward when present, and onto the selected state of the root and right-hand layouts, then
 * notifies the owning item's listener.
 */
package app.parking.items;

import android.view.View;

import app.data.points.RewardModel;
import app.ui.binding.VoucherBaseBinding;

public final class VoucherToggleListener implements View.OnClickListener {
        public final VoucherItem owner;
        public final VoucherBaseBinding viewBinding;

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            VoucherItem voucherItem = this.owner;
            VoucherBaseBinding voucherBaseBinding = this.viewBinding;
            // The voucher's flag comes from the check box, which has already toggled by the time
            // the click is delivered.
            voucherItem.voucher.selected = voucherBaseBinding.checkBox.isChecked();
            RewardModel reward = voucherItem.voucher.getReward();
            if (reward != null) {
                reward.selected = voucherItem.voucher.selected;
            }
            voucherBaseBinding.rootLayout.setSelected(voucherItem.voucher.selected);
            voucherBaseBinding.rightPart.setSelected(voucherItem.voucher.selected);
            // The listener is called last, so it sees the voucher, its reward and the row
            // highlight already updated.
            voucherItem.listener.onVoucherSelected(voucherItem.voucher);
        }

    public VoucherToggleListener(VoucherItem owner, VoucherBaseBinding viewBinding) {
        this.owner = owner;
        this.viewBinding = viewBinding;
    }
}
