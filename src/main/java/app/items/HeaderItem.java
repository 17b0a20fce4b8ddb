/*
 * Header row that only inflates the more-screen header layout and binds it to a text binding. Bind
 * sets nothing, so every position shows the layout unchanged.
 */
package app.items;

import android.view.View;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.binding.TextBinding;

public final class HeaderItem extends BindableItem<TextBinding> {
    @Override
    public void bind(TextBinding viewBinding, int position) {}

    @Override
    public int getLayout() {
        return R.layout.item_header_more;
    }

    @Override
    public TextBinding initializeViewBinding(View view) {
        return TextBinding.bind(view);
    }
}
