/*
 * Footer row whose text view reports clicks to a caller-supplied FooterClickListener, through a
 * FooterClickAdapter attached on every bind.
 */
package app.items;

import android.view.View;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.binding.SimpleTextBinding;

public final class MoreFooterItem extends BindableItem<SimpleTextBinding> {
    public final FooterClickListener listener;

    public MoreFooterItem(FooterClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void bind(SimpleTextBinding viewBinding, int position) {
        // A new adapter is set on each bind, replacing any listener left on the view by an earlier
        // bind.
        viewBinding.textView.setOnClickListener(new FooterClickAdapter(this));
    }

    @Override
    public int getLayout() {
        return R.layout.item_footer_more;
    }

    @Override
    public SimpleTextBinding initializeViewBinding(View view) {
        return SimpleTextBinding.bind(view);
    }

    /**
     * Receives the clicked text view, not the row's root view.
     */
    public interface FooterClickListener {
        void onMoreClick(View view);
    }
}
