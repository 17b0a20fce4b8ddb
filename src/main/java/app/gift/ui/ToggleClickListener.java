/*
 * Click listener that toggles a GroupedVoucherItem by calling setExpanded with the opposite of its
 * binding model's expanded flag and true, the same steps BindingToggleClickListener takes.
 */
package app.gift.ui;

import android.view.View;

import app.model.points.VoucherListHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {

    public final GroupedVoucherItem host;

    public ToggleClickListener(GroupedVoucherItem groupedVoucherItem) {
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
            // Thrown when bindingModel has not been assigned yet at click time.
            Intrinsics.throwUninitializedPropertyAccessException("bindingModel");
            throw null;
        }
    }
}
