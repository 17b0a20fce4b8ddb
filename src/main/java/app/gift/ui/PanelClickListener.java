package app.gift.ui;

import android.view.View;

import app.gift.callbacks.ActionCallbacks;

import n.t.b.h_2;

/**
 * Forwards a click on the empty-state panel to its action callback.
 */
public final class PanelClickListener implements View.OnClickListener {

    public final EmptyVoucherItem host;

    public PanelClickListener(EmptyVoucherItem emptyVoucherItem) {
        this.host = emptyVoucherItem;
    }

    @Override
    public final void onClick(View view) {
        EmptyVoucherItem emptyVoucherItem = this.host;
        h_2.f(emptyVoucherItem, "this$0");
        ActionCallbacks actionCallbacks = emptyVoucherItem.listener;
        h_2.e(view, "view");
        // The listener must be set on the item; no null check is made here.
        actionCallbacks.onActionClicked(view);
    }
}
