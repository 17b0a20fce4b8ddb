/*
 * Row that only inflates the progress layout. Bind sets nothing, so every instance looks the same
 * and shows whatever the layout itself defines.
 */
package app.items;

import android.view.View;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.base.databinding.ItemProgressBinding;

public final class ProgressItem extends BindableItem<ItemProgressBinding> {
    @Override
    public void bind(ItemProgressBinding viewBinding, int position) {}

    @Override
    public int getLayout() {
        return R.layout.item_progress;
    }

    @Override
    public ItemProgressBinding initializeViewBinding(View view) {
        return ItemProgressBinding.bind(view);
    }
}
