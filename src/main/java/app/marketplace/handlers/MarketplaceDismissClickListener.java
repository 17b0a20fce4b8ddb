/*
 * A click handler for a dialog button: it resets pointsWarningShown on the detail activity to
 * false and then dismisses the clicked dialog.
 */
package app.marketplace.handlers;

import android.content.DialogInterface;

import com.mall.tenantmall.view.marketplace.MarketplaceDetailActivity;

public final class MarketplaceDismissClickListener implements DialogInterface.OnClickListener {
    public final MarketplaceDetailActivity activity;

    public MarketplaceDismissClickListener(MarketplaceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MarketplaceDetailActivity activity = this.activity;
        activity.pointsWarningShown = false;
        dialogInterface.dismiss();
    }
}
