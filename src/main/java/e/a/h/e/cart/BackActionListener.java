/*
 * Click handler on the payment-complete dialog. It tells the dialog's listener the payment is
 * done, if a listener is set, and then dismisses the dialog.
 */
package e.a.h.e.cart;

import android.view.View;

public final class BackActionListener implements View.OnClickListener {
    public final PaymentCompleteDialog fragment;

    public BackActionListener(PaymentCompleteDialog paymentCompleteDialog) {
        this.fragment = paymentCompleteDialog;
    }

    @Override
    public final void onClick(View view) {
        PaymentCompleteDialog paymentCompleteDialog = this.fragment;
        PaymentCompleteDialog.Listener onClickListener = paymentCompleteDialog.listener;
        // The listener is optional; the dialog is dismissed either way, after the listener
        // returns.
        if (onClickListener != null) {
            onClickListener.onPaymentDone();
        }
        paymentCompleteDialog.dismiss();
    }
}
