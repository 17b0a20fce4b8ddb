/*
 * Watches a cart Resource. When it reports SUCCESS, it hides the loading indicator and opens
 * ShoppingCartActivity for a result under the activity's requestCode. Every other status,
 * including errors, leaves the loading indicator as it is.
 */
package app.marketplace.handlers;

import android.content.Intent;

import com.mall.tenantmall.view.cart.ShoppingCartActivity;
import com.mall.tenantmall.view.marketplace.MarketplaceDetailActivity;

import app.model.resource.Resource;
import androidx.lifecycle.Observer;


public final class MarketplaceCartObserver implements Observer {
    public final MarketplaceDetailActivity marketplaceActivity;

    public MarketplaceCartObserver(MarketplaceDetailActivity marketplaceActivity) {
        this.marketplaceActivity = marketplaceActivity;
    }

    @Override
    public final void onChanged(Object o) {
        MarketplaceDetailActivity marketplaceActivity = this.marketplaceActivity;
        Resource t = (Resource) o;
        switch (t.status) {
            case SUCCESS: {
                marketplaceActivity.hideLoading();

                Intent intent = new Intent(marketplaceActivity, ShoppingCartActivity.class);
                // Each SUCCESS emission starts the cart screen again, so a second success value
                // opens a second one.
                marketplaceActivity.startActivityForResult(intent,
                        marketplaceActivity.requestCode);
            }

        }
    }
}
