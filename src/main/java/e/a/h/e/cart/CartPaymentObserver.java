/*
 * Reacts to a cart Resource on ShoppingCartActivity. On status ordinal 0 it hides loading and, if
 * any items are selected, opens ConfirmPaymentCartActivity for result with them. On ordinal 1 it
 * hides loading and shows the error, if one is attached. Other ordinals are ignored.
 */
package e.a.h.e.cart;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.mall.tenantmall.view.cart.ConfirmPaymentCartActivity;
import com.mall.tenantmall.view.cart.ShoppingCartActivity;

import app.picker.ErrorDialogHelper;
import app.data.points.RewardModel;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CartPaymentObserver implements Observer {
    public final ShoppingCartActivity activity;

    public CartPaymentObserver(ShoppingCartActivity shoppingCartActivity) {
        this.activity = shoppingCartActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ShoppingCartActivity shoppingCartActivity = this.activity;
        Resource resource = (Resource) obj;
        int i = ShoppingCartActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(shoppingCartActivity, "this$0");
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            shoppingCartActivity.hideLoading();
            // With nothing selected, loading is hidden but no screen opens.
            if (!shoppingCartActivity.getSelectedItems().isEmpty()) {
                ArrayList<RewardModel> selectedRewards = shoppingCartActivity.getSelectedItems();
                Intrinsics.checkNotNullParameter(shoppingCartActivity, "context");
                Intrinsics.checkNotNullParameter(selectedRewards, "list");
                Intent intent = new Intent(shoppingCartActivity, ConfirmPaymentCartActivity.class);
                // The selected list goes in under the carts key, and the result comes back with
                // request code 15.
                intent.putExtra("carts", selectedRewards);
                shoppingCartActivity.startActivityForResult(intent, 15);
            }
        } else if (ordinal == 1) {
            shoppingCartActivity.hideLoading();
            ErrorModel errorModel = resource.error;
            // A failure without an ErrorModel only hides loading, with no message.
            if (errorModel != null) {
                ErrorDialogHelper.instance.showError(shoppingCartActivity, errorModel);
            }
        }
    }
}
