/*
 * Compact Groupie row for a RewardChannelModel promotion, built from the item_single_promotion
 * layout. Each bind wraps the promotion in a new ExpiryDateItem and sets it as the binding's data.
 * ItemClickListener reads the public promotion field to report a click on this row through
 * onDetailClicked.
 */
package app.event;

import android.view.View;

import androidx.annotation.NonNull;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.common.model.RewardChannelModel;
import app.databinding.StatusCardBinding;
import app.games.item.ExpiryDateItem;

public final class PromotionItem extends BindableItem<StatusCardBinding> {
    public final RewardChannelModel promotion;
    public PromotionItem(final RewardChannelModel promotion) {
        this.promotion = promotion;
    }


    @Override
    public int getLayout() {
        return R.layout.item_single_promotion;
    }

    @Override
    public void bind(@NonNull StatusCardBinding viewBinding, int position) {
        ExpiryDateItem promotionItem = new ExpiryDateItem();
        promotionItem.review = promotion;
        viewBinding.setData(promotionItem);
    }

    @Override
    public StatusCardBinding initializeViewBinding(@NonNull View view) {
        StatusCardBinding bind = StatusCardBinding.bind(view);
        return bind;
    }
}
