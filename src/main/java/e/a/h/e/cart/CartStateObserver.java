/*
 * Handles the outcome of a cart change for ShoppingCartActivity. On a status with ordinal 0 it
 * hides loading and reloads the cart through loadCartData. On ordinal 1 it hides loading and shows
 * the error dialog when an error is attached. Other statuses are ignored.
 */
package e.a.h.e.cart;

import androidx.lifecycle.Observer;

import com.mall.tenantmall.view.cart.ShoppingCartActivity;

import app.picker.ErrorDialogHelper;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;

public final class CartStateObserver implements Observer<Object> {
    public final ShoppingCartActivity activity;

    public CartStateObserver(ShoppingCartActivity shoppingCartActivity) {
        this.activity = shoppingCartActivity;
    }

    @Override
    public final void onChanged(Object value) {
        ShoppingCartActivity shoppingCartActivity = this.activity;
        Resource resource = (Resource) value;
        int i = ShoppingCartActivity.INITIAL_VALUE;
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                shoppingCartActivity.hideLoading();
                ErrorModel errorModel = resource.error;
                // With no ErrorModel the failure shows nothing beyond the loading indicator
                // closing.
                if (errorModel != null) {
                    ErrorDialogHelper.instance.showError(shoppingCartActivity, errorModel);
                }
            }
        } else {
            shoppingCartActivity.hideLoading();
            shoppingCartActivity.loadCartData();
        }
    }
}
