/*
 * Adapts one RewardModel to a row with the item_single_marketplace layout: l binds the inflated
 * view to an OfferBindingBase, and h wraps the model in a new DiscountedPriceItem and hands it to
 * that binding.
 */
package app.marketplace.handlers;

import android.view.View;

import app.data.points.RewardModel;
import app.databinding.OfferBindingBase;
import app.games.item.DiscountedPriceItem;

import com.onegalleface.ogf.R;

import kotlin.jvm.internal.Intrinsics;

public final class SingleMarketplaceItem2 extends e.m.a.m.a<OfferBindingBase> {
    public RewardModel marketplace;


    public SingleMarketplaceItem2(RewardModel marketplace) {
        this.marketplace = marketplace;
    }

    @Override
    public int k() {
        return R.layout.item_single_marketplace;
    }

    /**
     * Reads marketplace on every call, so a model assigned to the public field later shows up on
     * the next bind.
     */
    @Override
    public void h(OfferBindingBase viewBinding, int position) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        DiscountedPriceItem item = new DiscountedPriceItem();
        item.product = this.marketplace;
        viewBinding.setData(item);
    }

    @Override
    public OfferBindingBase l(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        OfferBindingBase bind = OfferBindingBase.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }
}
