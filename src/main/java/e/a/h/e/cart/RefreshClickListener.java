/*
 * Click handler that only dismisses the payment-complete dialog, like ConfirmClickListener; the
 * dialog's listener is not called.
 */
package e.a.h.e.cart;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final PaymentCompleteDialog fragment;

    public RefreshClickListener(PaymentCompleteDialog paymentCompleteDialog) {
        this.fragment = paymentCompleteDialog;
    }

    @Override
    public final void onClick(View view) {
        PaymentCompleteDialog paymentCompleteDialog = this.fragment;
        paymentCompleteDialog.dismiss();
    }
}
