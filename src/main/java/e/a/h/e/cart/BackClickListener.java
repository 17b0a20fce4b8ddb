/*
 * Click handler on the payment-complete dialog. It calls onPaymentDone on the dialog's listener
 * when one is present, then closes the dialog.
 */
package e.a.h.e.cart;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final PaymentCompleteDialog fragment;

    public BackClickListener(PaymentCompleteDialog paymentCompleteDialog) {
        this.fragment = paymentCompleteDialog;
    }

    @Override
    public final void onClick(View view) {
        PaymentCompleteDialog paymentCompleteDialog = this.fragment;
        PaymentCompleteDialog.Listener onClickListener = paymentCompleteDialog.listener;
        // With no listener set, the click only dismisses, with no completion callback.
        if (onClickListener != null) {
            onClickListener.onPaymentDone();
        }
        paymentCompleteDialog.dismiss();
    }
}
