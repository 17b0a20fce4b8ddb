/*
 * Dialog button handler that ends ConfirmPaymentBuyNowActivity with RESULT_OK and an Intent
 * carrying redirect_and_finish = 3. The result goes to whichever activity started it for a result.
 */
package e.a.h.e.cart;

import android.content.DialogInterface;
import android.content.Intent;

import com.mall.tenantmall.view.cart.ConfirmPaymentBuyNowActivity;
import android.app.Activity;

public final class FinishActivityListener implements DialogInterface.OnClickListener {
    public final ConfirmPaymentBuyNowActivity activity;

    public FinishActivityListener(ConfirmPaymentBuyNowActivity confirmPaymentBuyNowActivity) {
        this.activity = confirmPaymentBuyNowActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ConfirmPaymentBuyNowActivity confirmPaymentBuyNowActivity = this.activity;
        int i = ConfirmPaymentBuyNowActivity.defaultFlag;
        Intent intent = new Intent();
        intent.putExtra("redirect_and_finish", 3);
        // setResult has to come before finish so the result travels with this finish.
        confirmPaymentBuyNowActivity.setResult(Activity.RESULT_OK, intent);
        confirmPaymentBuyNowActivity.finish();
    }
}
