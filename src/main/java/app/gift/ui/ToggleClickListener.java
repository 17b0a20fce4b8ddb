package app.gift.ui;

import android.view.View;

import app.model.points.VoucherListHolder;

import n.t.b.h_2;

/**
 * Flips the expanded state of a grouped voucher header.
 */
public final class ToggleClickListener implements View.OnClickListener {

    public final GroupedVoucherItem host;

    public ToggleClickListener(GroupedVoucherItem groupedVoucherItem) {
        this.host = groupedVoucherItem;
    }

    @Override
    public final void onClick(View view) {
        GroupedVoucherItem groupedVoucherItem = this.host;
        h_2.f(groupedVoucherItem, "this$0");
        VoucherListHolder bindingModel = groupedVoucherItem.bindingModel;
        // A click before bindingModel is assigned ends in an exception instead of a toggle.
        if (bindingModel != null) {
            groupedVoucherItem.setExpanded(!bindingModel.data.expanded, true);
        } else {
            h_2.m("bindingModel");
            throw null;
        }
    }
}
