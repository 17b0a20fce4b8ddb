/*
 * Groupie list row that shows a RewardChannelModel promotion in the full promotion layout. Each
 * bind builds a new ExpiryDateItem with the promotion as its review and sets it as the binding's
 * card, so a recycled view always gets this row's promotion. The binding is created from the view
 * inflated from the layout that getLayout names.
 */
package app.event;

import android.view.View;

import androidx.annotation.NonNull;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.common.model.RewardChannelModel;
import app.databinding.CardItemBinding;
import app.games.item.ExpiryDateItem;

public final class PromotionFullItem extends BindableItem<CardItemBinding> {
    public final RewardChannelModel promotion;
    public PromotionFullItem(final RewardChannelModel promotion) {
        this.promotion = promotion;
    }


    @Override
    public int getLayout() {
        return R.layout.item_single_promotion_full;
    }

    @Override
    public void bind(@NonNull CardItemBinding viewBinding, int position) {
        ExpiryDateItem promotionItem = new ExpiryDateItem();
        promotionItem.review = promotion;
        viewBinding.setCard(promotionItem);
    }

    @Override
    public CardItemBinding initializeViewBinding(@NonNull View view) {
        CardItemBinding bind = CardItemBinding.bind(view);
        return bind;
    }
}
