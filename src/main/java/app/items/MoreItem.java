package app.items;

import android.view.View;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.common.model.FormField;
import app.main.ui.binding.ItemMoreBinding;
import app.events.MoreEvent;

/**
 * Row for one FormField.
 */
public final class MoreItem extends BindableItem<ItemMoreBinding> {
    public final FormField more;

    public MoreItem(FormField more) {
        super();
        this.more = more;
    }

    @Override
    public void bind(ItemMoreBinding viewBinding, int position) {
        // A fresh MoreEvent is built on each bind and set as the layout's card variable.
        viewBinding.setCard(new MoreEvent(more));
    }

    @Override
    public int getLayout() {
        return R.layout.item_more;
    }

    @Override
    public ItemMoreBinding initializeViewBinding(View view) {
        return ItemMoreBinding.bind(view);
    }
}
