/*
 * Click listener that passes a footer view's click, along with the clicked view, to the owning
 * MoreFooterItem's listener.
 */
package app.items;

import android.view.View;

public final class FooterClickAdapter implements View.OnClickListener {
    public final MoreFooterItem footer;

    @Override
    public final void onClick(View it) {
        footer.listener.onMoreClick(it);
    }

    public FooterClickAdapter(MoreFooterItem footer) {
        this.footer = footer;
    }
}
