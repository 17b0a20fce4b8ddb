/*
 * Runnable that finishes the MerchantQrActivity given at construction whenever it runs, without
 * checking the activity's state.
 */
package app.gift.ui;

import com.mall.wallet.view.MerchantQrActivity;

public final class MerchantQrFinishTask implements Runnable {
    public final MerchantQrActivity activity;

    public MerchantQrFinishTask(MerchantQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
