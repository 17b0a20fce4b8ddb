/*
 * Click listener that flips a GroupedVoucherItem's expansion. It passes the opposite of its
 * binding model's expanded flag to setExpanded, with true as the second argument.
 */
package app.gift.ui;

import android.view.View;

import app.model.points.VoucherListHolder;
import kotlin.jvm.internal.Intrinsics;

public final class BindingToggleClickListener implements View.OnClickListener {

    public final GroupedVoucherItem host;

    public BindingToggleClickListener(GroupedVoucherItem groupedVoucherItem) {
        this.host = groupedVoucherItem;
    }

    @Override
    public final void onClick(View view) {
        GroupedVoucherItem groupedVoucherItem = this.host;
        Intrinsics.checkNotNullParameter(groupedVoucherItem, "this$0");
        VoucherListHolder bindingModel = groupedVoucherItem.bindingModel;
        if (bindingModel != null) {
            groupedVoucherItem.setExpanded(!bindingModel.data.expanded, true);
        } else {
            // Thrown when the click arrives before the item's bindingModel has been assigned.
            Intrinsics.throwUninitializedPropertyAccessException("bindingModel");
            throw null;
        }
    }
}
