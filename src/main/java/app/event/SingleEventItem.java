/*
 * Compact Groupie row for a RewardChannelModel event, built from the item_single_event layout.
 * Each bind wraps the event in a new StartDateItem and sets it on the binding. ItemClickListener
 * reads the public event field and passes it to onFavoriteClicked when the row is tapped.
 */
package app.event;

import android.view.View;

import androidx.annotation.NonNull;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.common.model.RewardChannelModel;
import app.databinding.ItemInfoBinding;
import app.games.item.StartDateItem;

public final class SingleEventItem extends BindableItem<ItemInfoBinding> {
    public final RewardChannelModel event;
    public SingleEventItem(final RewardChannelModel event) {
        this.event = event;
    }


    @Override
    public int getLayout() {
        return R.layout.item_single_event;
    }

    @Override
    public void bind(@NonNull ItemInfoBinding viewBinding, int position) {
        StartDateItem eventItem = new StartDateItem();
        eventItem.review = event;
        viewBinding.setItem(eventItem);
    }

    @Override
    public ItemInfoBinding initializeViewBinding(@NonNull View view) {
        ItemInfoBinding bind = ItemInfoBinding.bind(view);
        return bind;
    }
}
