package app.gift.ui;

import android.view.View;

import app.model.points.VoucherSelectionState;

import n.t.b.h_2;

/**
 * Passes the row's selection to the item listener when the action is clicked.
 */
public final class BindingActionClickListener implements View.OnClickListener {

    public final VoucherItem host;
    public final VoucherSelectionState bindingModel;

    public BindingActionClickListener(VoucherItem voucherItem, VoucherSelectionState voucherSelectionState) {
        this.host = voucherItem;
        this.bindingModel = voucherSelectionState;
    }

    @Override
    public final void onClick(View view) {
        VoucherItem voucherItem = this.host;
        VoucherSelectionState voucherSelectionState = this.bindingModel;
        h_2.f(voucherItem, "this$0");
        h_2.f(voucherSelectionState, "$bindingModel");
        // The selection object is passed on as-is, so the listener sees later changes made to it.
        voucherItem.listener.onVoucherSelected(voucherSelectionState.selection);
    }
}
