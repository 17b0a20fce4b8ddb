/*
 * Runnable that calls refreshQr on the ViewQrActivity given at construction each time it runs; it
 * holds no other state.
 */
package app.wallet.voucher.event.myqr;

import com.mall.wallet.view.myqr.ViewQrActivity;

public final class ViewQrRefreshTask implements Runnable {
    public final ViewQrActivity activity;

    public ViewQrRefreshTask(ViewQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.refreshQr();
    }
}
