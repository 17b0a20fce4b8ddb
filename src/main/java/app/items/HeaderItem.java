package app.items;

import android.view.View;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.main.ui.binding.ItemHeaderMoreBinding;

/**
 * Fixed header row. Bind sets nothing because the layout takes no data.
 */
public final class HeaderItem extends BindableItem<ItemHeaderMoreBinding> {
    @Override
    public void bind(ItemHeaderMoreBinding viewBinding, int position) {}

    @Override
    public int getLayout() {
        return R.layout.item_header_more;
    }

    @Override
    public ItemHeaderMoreBinding initializeViewBinding(View view) {
        return ItemHeaderMoreBinding.bind(view);
    }
}
