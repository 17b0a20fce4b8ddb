/*
 * A dialog button handler that sets the detail activity's pointsWarningShown flag back to false
 * and then dismisses the dialog that was clicked.
 */
package app.marketplace.handlers;

import android.content.DialogInterface;

import com.mall.tenantmall.view.marketplace.MarketplaceDetailActivity;

public final class MarketplaceCancelClickListener implements DialogInterface.OnClickListener {
    public final MarketplaceDetailActivity activity;

    public MarketplaceCancelClickListener(MarketplaceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MarketplaceDetailActivity activity = this.activity;
        activity.pointsWarningShown = false;
        dialogInterface.dismiss();
    }
}
