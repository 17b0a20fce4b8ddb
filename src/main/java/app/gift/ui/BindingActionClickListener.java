/*
 * Click listener that hands the selection stored in a VoucherSelectionState to the listener of the
 * VoucherItem it was created for. Both references are captured at construction, so a click reports
 * whatever selection that state object holds at click time, including changes made by
 * BindingCheckListener.
 */
package app.gift.ui;

import android.view.View;

import app.model.points.VoucherSelectionState;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(voucherItem, "this$0");
        Intrinsics.checkNotNullParameter(voucherSelectionState, "$bindingModel");
        voucherItem.listener.onVoucherSelected(voucherSelectionState.selection);
    }
}
