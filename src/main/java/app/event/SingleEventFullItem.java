/*
 * Groupie list row that shows a RewardChannelModel event in the full event layout. Every bind
 * wraps the event in a new StartDateItem as its review and sets it as the binding's item, so a
 * recycled view is always filled with this row's event.
 */
package app.event;

import android.view.View;

import androidx.annotation.NonNull;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.common.model.RewardChannelModel;
import app.databinding.SummaryItemBinding;
import app.games.item.StartDateItem;

public final class SingleEventFullItem extends BindableItem<SummaryItemBinding> {
    public final RewardChannelModel event;
    public SingleEventFullItem(final RewardChannelModel event) {
        this.event = event;
    }


    @Override
    public int getLayout() {
        return R.layout.item_single_event_full;
    }

    @Override
    public void bind(@NonNull SummaryItemBinding viewBinding, int position) {
        StartDateItem eventItem = new StartDateItem();
        eventItem.review = event;
        viewBinding.setItem(eventItem);
    }

    @Override
    public SummaryItemBinding initializeViewBinding(@NonNull View view) {
        SummaryItemBinding bind = SummaryItemBinding.bind(view);
        return bind;
    }
}
