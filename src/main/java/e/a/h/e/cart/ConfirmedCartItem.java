/*
 * Wraps one RewardModel for display with the item_marketplace_confirmed_cart layout. h puts the
 * reward into a new CartItem and sets it on the DetailBaseBinding, l builds that binding from a
 * view for the same layout, and k returns that layout id.
 */
package e.a.h.e.cart;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.data.points.RewardModel;
import app.databinding.DetailBaseBinding;
import app.games.item.CartItem;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmedCartItem extends e.m.a.m.a<DetailBaseBinding> {
    /**
     * This field is public and non-final, and h reads it on each call, so a later change to it
     * shows only at the next h.
     */
    public RewardModel reward;

    public ConfirmedCartItem(RewardModel rewardModel) {
        Intrinsics.checkNotNullParameter(rewardModel, "reward");
        this.reward = rewardModel;
    }

    @Override
    public void h(DetailBaseBinding detailBaseBinding, int i) {
        Intrinsics.checkNotNullParameter(detailBaseBinding, "viewBinding");
        CartItem cartItem = new CartItem();
        cartItem.product = this.reward;
        detailBaseBinding.setDetail(cartItem);
    }

    @Override
    public DetailBaseBinding l(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int i = DetailBaseBinding.sDefaultDetailFlag;
        k.l.d component = k.l.f.a_4;
        return (DetailBaseBinding) ViewDataBinding.h((Object) null, view, R.layout.item_marketplace_confirmed_cart);
    }

    @Override
    public int k() {
        return R.layout.item_marketplace_confirmed_cart;
    }
}
