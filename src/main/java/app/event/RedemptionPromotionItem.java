/*
 * Row for one RedemptionReward in the on-going promotions list. Each bind wraps the reward in a
 * new GameImageItem for the layout's data binding and makes the subtitle text clickable through an
 * ItemClickListener2 that is given this item.
 */
package app.event;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.model.loyalty.RedemptionReward;
import app.databinding.ProgressDetailBinding;
import app.games.item.GameImageItem;
import app.games.listener.CategoryListener;

public final class RedemptionPromotionItem extends e.m.a.m.a<ProgressDetailBinding> {
    public CategoryListener listener;
    public final RedemptionReward reward;

    public RedemptionPromotionItem(RedemptionReward redemptionReward, CategoryListener categoryListener) {
        this.reward = redemptionReward;
        this.listener = categoryListener;
    }

    @Override
    public k.c0.a l(View view) {
        ProgressDetailBinding progressDetailBinding = (ProgressDetailBinding) ViewDataBinding.h(null, view, R.layout.item_on_going_promotion);
        return progressDetailBinding;
    }

    @Override
    public int k() {
        return R.layout.item_on_going_promotion;
    }

    @Override
    public void h(k.c0.a aVar, int i) {
        ProgressDetailBinding progressDetailBinding = (ProgressDetailBinding) aVar;
        GameImageItem gameImageItem = new GameImageItem();
        gameImageItem.game = this.reward;
        progressDetailBinding.setPrice(gameImageItem);
        // Only the subtitle handles clicks. Each bind sets a new ItemClickListener2 in place of
        // the previous one, and listener is not final, so it can be changed after construction.
        progressDetailBinding.subtitleText.setOnClickListener(new ItemClickListener2(this));
    }
}
