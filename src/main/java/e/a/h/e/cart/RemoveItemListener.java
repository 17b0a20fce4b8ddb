/*
 * Dialog button handler for ShoppingCartActivity that asks the adapter to rebind the one row at
 * the captured position. It changes no data; it only signals a change.
 */
package e.a.h.e.cart;

import android.content.DialogInterface;

import com.mall.tenantmall.view.cart.ShoppingCartActivity;

public final class RemoveItemListener implements DialogInterface.OnClickListener {
    public final ShoppingCartActivity activity;
    public final int position;

    public RemoveItemListener(ShoppingCartActivity shoppingCartActivity, int position) {
        this.activity = shoppingCartActivity;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ShoppingCartActivity shoppingCartActivity = this.activity;
        int position = this.position;
        int i = ShoppingCartActivity.INITIAL_VALUE;
        // A null payload makes that row rebind fully, so VoucherModel.bind receives empty
        // payloads.
        shoppingCartActivity.adapter.notifyItemRangeChanged(position, 1, (Object) null);
    }
}
