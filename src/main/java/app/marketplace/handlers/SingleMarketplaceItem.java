/*
 * A list item for one marketplace reward in R.layout.item_single_marketplace_full. h wraps the
 * reward in a DiscountedPriceItem and sets it on the VoucherBaseBinding, and l binds a view of
 * that layout.
 */
package app.marketplace.handlers;

import android.view.View;

import androidx.annotation.NonNull;

import com.onegalleface.ogf.R;

import app.data.points.RewardModel;
import app.databinding.VoucherBaseBinding;
import app.games.item.DiscountedPriceItem;
import e.m.a.m.a;

public final class SingleMarketplaceItem extends a<VoucherBaseBinding> {
    public final RewardModel marketplace;

    public SingleMarketplaceItem(@NonNull RewardModel marketplace) {
        this.marketplace = marketplace;
    }

    @Override
    public void h(@NonNull VoucherBaseBinding viewBinding, int position) {
        DiscountedPriceItem discountedPriceItem = new DiscountedPriceItem();
        discountedPriceItem.product = marketplace;
        viewBinding.setItem(discountedPriceItem);
    }

    @Override
    public int k() {
        return R.layout.item_single_marketplace_full;
    }

    @NonNull
    @Override
    public VoucherBaseBinding l(@NonNull View view) {
        VoucherBaseBinding binding = VoucherBaseBinding.bind(view);

        return binding;
    }
}
