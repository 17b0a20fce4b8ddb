/*
 * Runnable that calls updateTotals on ConfirmPaymentBuyNowActivity when it runs. It holds the
 * activity and a VoucherModel, so the recalculation can be handed to a handler or view and done
 * later.
 */
package e.a.h.e.cart;

import com.mall.tenantmall.view.cart.ConfirmPaymentBuyNowActivity;

public final class ConfirmPaymentRunnable implements Runnable {
    public final ConfirmPaymentBuyNowActivity activity;
    public final VoucherModel item;

    public ConfirmPaymentRunnable(ConfirmPaymentBuyNowActivity confirmPaymentBuyNowActivity, VoucherModel voucherModel) {
        this.activity = confirmPaymentBuyNowActivity;
        this.item = voucherModel;
    }

    @Override
    public final void run() {
        ConfirmPaymentBuyNowActivity confirmPaymentBuyNowActivity = this.activity;
        VoucherModel voucherModel = this.item;
        int i = ConfirmPaymentBuyNowActivity.defaultFlag;
        confirmPaymentBuyNowActivity.updateTotals();
    }
}
