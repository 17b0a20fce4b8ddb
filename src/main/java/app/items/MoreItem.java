/*
 * Card row that shows one form field by wrapping it in a MoreEvent and handing that to the card
 * layout's data binding on each bind.
 */
package app.items;

import android.view.View;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.common.model.FormField;
import app.binding.CardBinding;
import app.events.MoreEvent;

public final class MoreItem extends BindableItem<CardBinding> {
    public final FormField more;

    public MoreItem(FormField more) {
        super();
        this.more = more;
    }

    @Override
    public void bind(CardBinding viewBinding, int position) {
        // A fresh MoreEvent is built on every bind, and the layout reads the field through it
        // rather than from this item.
        viewBinding.setCard(new MoreEvent(more));
    }

    @Override
    public int getLayout() {
        return R.layout.item_more;
    }

    @Override
    public CardBinding initializeViewBinding(View view) {
        return CardBinding.bind(view);
    }
}
