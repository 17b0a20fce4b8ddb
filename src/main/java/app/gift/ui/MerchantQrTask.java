package app.gift.ui;

import com.mall.wallet.view.MerchantQrActivity;

/**
 * Deferred call to submitVouchers, holding a strong reference to the activity until it runs.
 */
public final class MerchantQrTask implements Runnable {
    public final MerchantQrActivity activity;

    public MerchantQrTask(MerchantQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.submitVouchers();
    }
}
