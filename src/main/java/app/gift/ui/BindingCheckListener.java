/*
 * Checked-change listener that writes the new checked state into the selection of a
 * VoucherSelectionState, then tells the owning VoucherItem's listener that the item was toggled.
 */
package app.gift.ui;

import android.widget.CompoundButton;

import app.model.points.VoucherSelectionState;
import kotlin.jvm.internal.Intrinsics;

public final class BindingCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final VoucherSelectionState bindingModel;
    public final VoucherItem host;

    public BindingCheckListener(VoucherSelectionState voucherSelectionState, VoucherItem voucherItem) {
        this.bindingModel = voucherSelectionState;
        this.host = voucherItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        VoucherSelectionState voucherSelectionState = this.bindingModel;
        VoucherItem voucherItem = this.host;
        Intrinsics.checkNotNullParameter(voucherSelectionState, "$bindingModel");
        Intrinsics.checkNotNullParameter(voucherItem, "this$0");
        // The flag is stored before the listener is told, so onItemToggled already sees the new
        // value of selected.
        voucherSelectionState.selection.selected = z;
        voucherItem.listener.onItemToggled(voucherItem);
    }
}
