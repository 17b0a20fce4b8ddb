/*
 * Clears ShoppingCartActivity.pointDialogShown when the dialog it is attached to is dismissed.
 * Android reports a dismiss for every way a dialog closes, so the flag is cleared whatever way
 * this dialog closes.
 */
package e.a.h.e.cart;

import android.content.DialogInterface;

import com.mall.tenantmall.view.cart.ShoppingCartActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CartDialogDismissListener implements DialogInterface.OnDismissListener {
    public final ShoppingCartActivity activity;

    public CartDialogDismissListener(ShoppingCartActivity shoppingCartActivity) {
        this.activity = shoppingCartActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ShoppingCartActivity shoppingCartActivity = this.activity;
        int i = ShoppingCartActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(shoppingCartActivity, "this$0");
        shoppingCartActivity.pointDialogShown = false;
    }
}
