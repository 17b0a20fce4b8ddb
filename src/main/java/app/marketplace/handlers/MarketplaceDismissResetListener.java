/*
 * Clears the detail activity's pointsWarningShown flag each time the dialog it is attached to is
 * dismissed, whether by a button, by cancelling or in code.
 */
package app.marketplace.handlers;

import android.content.DialogInterface;

import com.mall.tenantmall.view.marketplace.MarketplaceDetailActivity;

public final class MarketplaceDismissResetListener implements DialogInterface.OnDismissListener {
    public final MarketplaceDetailActivity activity;

    public MarketplaceDismissResetListener(MarketplaceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MarketplaceDetailActivity activity = this.activity;
        activity.pointsWarningShown = false;
    }
}
