/*
 * Runnable that finishes the ViewQrActivity given at construction whenever it runs, without
 * checking the activity's state.
 */
package app.wallet.voucher.event.myqr;

import com.mall.wallet.view.myqr.ViewQrActivity;

public final class ViewQrFinishTask implements Runnable {
    public final ViewQrActivity activity;

    public ViewQrFinishTask(ViewQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.finish();
    }
}
