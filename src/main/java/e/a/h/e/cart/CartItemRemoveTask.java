/*
 * Defers removing one VoucherModel from the cart: run calls ShoppingCartActivity.removeItem with
 * the item given at construction. Both the activity and the item are held until the Runnable runs
 * or is dropped.
 */
package e.a.h.e.cart;

import com.mall.tenantmall.view.cart.ShoppingCartActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CartItemRemoveTask implements Runnable {
    public final ShoppingCartActivity activity;
    public final VoucherModel item;

    public CartItemRemoveTask(ShoppingCartActivity shoppingCartActivity, VoucherModel voucherModel) {
        this.activity = shoppingCartActivity;
        this.item = voucherModel;
    }

    @Override
    public final void run() {
        ShoppingCartActivity shoppingCartActivity = this.activity;
        VoucherModel voucherModel = this.item;
        int i = ShoppingCartActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(shoppingCartActivity, "this$0");
        Intrinsics.checkNotNullParameter(voucherModel, "$item");
        shoppingCartActivity.removeItem(voucherModel);
    }
}
