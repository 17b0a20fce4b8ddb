/*
 * Dialog button handler for ShoppingCartActivity that clears its pointDialogShown flag and closes
 * the dialog.
 */
package e.a.h.e.cart;

import android.content.DialogInterface;

import com.mall.tenantmall.view.cart.ShoppingCartActivity;

public final class DismissCartListener implements DialogInterface.OnClickListener {
    public final ShoppingCartActivity activity;

    public DismissCartListener(ShoppingCartActivity shoppingCartActivity) {
        this.activity = shoppingCartActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ShoppingCartActivity shoppingCartActivity = this.activity;
        int i = ShoppingCartActivity.INITIAL_VALUE;
        // The flag is cleared on this button path; dismissing alone would leave it set.
        shoppingCartActivity.pointDialogShown = false;
        dialogInterface.dismiss();
    }
}
