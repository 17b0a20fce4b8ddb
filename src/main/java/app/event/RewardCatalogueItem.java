/*
 * Groupie list row that shows a RewardModel in the reward-catalogue layout. Each bind wraps the
 * reward in a new AvailabilityItem as its product and sets that as the binding's detail. The
 * binding is created from the view inflated from the layout that getLayout names.
 */
package app.event;

import android.view.View;

import androidx.annotation.NonNull;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.data.points.RewardModel;
import app.databinding.DetailItemBinding;
import app.games.item.AvailabilityItem;

public final class RewardCatalogueItem extends BindableItem<DetailItemBinding> {
    public final RewardModel reward;
    public RewardCatalogueItem(final RewardModel reward) {
        this.reward = reward;
    }


    @Override
    public int getLayout() {
        return R.layout.item_single_reward_catalogue;
    }

    @Override
    public void bind(@NonNull DetailItemBinding viewBinding, int position) {
        AvailabilityItem promotionItem = new AvailabilityItem();
        promotionItem.product = reward;
        viewBinding.setDetail(promotionItem);
    }

    @Override
    public DetailItemBinding initializeViewBinding(@NonNull View view) {
        DetailItemBinding bind = DetailItemBinding.bind(view);
        return bind;
    }
}
