/*
 * A dismiss listener that sets pointsWarningShown to false whenever the dialog closes, whatever
 * closed it, and does not touch the dialog itself.
 */
package app.marketplace.handlers;

import android.content.DialogInterface;

import com.mall.tenantmall.view.marketplace.MarketplaceDetailActivity;

public final class MarketplaceDismissListener implements DialogInterface.OnDismissListener {
    public final MarketplaceDetailActivity activity;

    public MarketplaceDismissListener(MarketplaceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MarketplaceDetailActivity activity = this.activity;
        activity.pointsWarningShown = false;
    }
}
