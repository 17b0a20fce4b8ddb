/*
 * A list item that shows a RewardModel in R.layout.item_market_header. h wraps the reward in a new
 * ProductItem and sets it on a DetailInfoBinding, k returns that layout and l binds a view of it.
 */
package app.marketplace.handlers;

import android.view.View;

import androidx.annotation.NonNull;

import com.onegalleface.ogf.R;

import app.data.points.RewardModel;
import app.databinding.DetailInfoBinding;
import app.games.item.ProductItem;
import e.m.a.m.a;

public final class MarketplaceHeaderItem extends a<DetailInfoBinding> {
    public final RewardModel marketplace;

    public MarketplaceHeaderItem(@NonNull RewardModel marketplace) {
        this.marketplace = marketplace;
    }

    @Override
    public void h(@NonNull DetailInfoBinding viewBinding, int position) {
        // A new ProductItem is built on every h call, so each bind reflects the current state of
        // the marketplace object.
        ProductItem productItem = new ProductItem();
        productItem.product = marketplace;
        viewBinding.setItem(productItem);
    }

    @Override
    public int k() {
        return R.layout.item_market_header;
    }

    @NonNull
    @Override
    public DetailInfoBinding l(@NonNull View view) {
        DetailInfoBinding binding = DetailInfoBinding.bind(view);

        return binding;
    }
}
