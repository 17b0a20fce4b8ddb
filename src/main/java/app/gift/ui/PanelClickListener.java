/*
 * Click listener that forwards the clicked view to the ActionCallbacks held by an
 * EmptyVoucherItem.
 */
package app.gift.ui;

import android.view.View;

import app.gift.callbacks.ActionCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class PanelClickListener implements View.OnClickListener {

    public final EmptyVoucherItem host;

    public PanelClickListener(EmptyVoucherItem emptyVoucherItem) {
        this.host = emptyVoucherItem;
    }

    @Override
    public final void onClick(View view) {
        EmptyVoucherItem emptyVoucherItem = this.host;
        Intrinsics.checkNotNullParameter(emptyVoucherItem, "this$0");
        ActionCallbacks actionCallbacks = emptyVoucherItem.listener;
        // A null view makes this check throw before the callback runs.
        Intrinsics.checkNotNullExpressionValue(view, "view");
        actionCallbacks.onActionClicked(view);
    }
}
