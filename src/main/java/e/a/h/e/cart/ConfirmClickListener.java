/*
 * Dismisses the payment-complete dialog on click without calling its listener, unlike
 * BackActionListener and BackClickListener.
 */
package e.a.h.e.cart;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final PaymentCompleteDialog fragment;

    public ConfirmClickListener(PaymentCompleteDialog paymentCompleteDialog) {
        this.fragment = paymentCompleteDialog;
    }

    @Override
    public final void onClick(View view) {
        PaymentCompleteDialog paymentCompleteDialog = this.fragment;
        paymentCompleteDialog.dismiss();
    }
}
