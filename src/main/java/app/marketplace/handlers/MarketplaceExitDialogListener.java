/*
 * A dialog button handler that ends MarketplaceDetailActivity with RESULT_OK and an intent
 * carrying "redirect_and_finish" set to 6, for whichever screen started it for a result.
 */
package app.marketplace.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import com.mall.tenantmall.view.marketplace.MarketplaceDetailActivity;
import android.app.Activity;

public final class MarketplaceExitDialogListener implements DialogInterface.OnClickListener {
    public final MarketplaceDetailActivity activity;

    public MarketplaceExitDialogListener(MarketplaceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MarketplaceDetailActivity activity = this.activity;
        Intent intent = new Intent();
        intent.putExtra("redirect_and_finish", 6);
        // setResult has to come before finish so that the result is delivered with the finishing
        // activity.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
