/*
 * Forwards a click on a RewardFooterItem's action button to that item's FooterListener, which is
 * read from the item at click time.
 */
package app.redemption.ui;

import android.view.View;

public final class FooterClickListener implements View.OnClickListener {
    public final RewardFooterItem footer;

    public FooterClickListener(RewardFooterItem footerItem) {
        this.footer = footerItem;
    }

    @Override
    public final void onClick(View view) {
        RewardFooterItem footerItem = this.footer;
        footerItem.listener.onFooterClick();
    }
}
