/*
 * A dialog button handler that closes MarketplaceListActivity with RESULT_OK and an intent holding
 * "redirect_and_finish" set to 6. The result is set before finish so that it reaches the screen
 * that started this one.
 */
package app.marketplace.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.mall.tenantmall.view.marketplace.MarketplaceListActivity;
import android.app.Activity;

public final class MarketplaceListExitListener implements DialogInterface.OnClickListener {
    public final MarketplaceListActivity activity;

    public MarketplaceListExitListener(MarketplaceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MarketplaceListActivity activity = this.activity;
        Intent intent = new Intent();
        intent.putExtra("redirect_and_finish", 6);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
