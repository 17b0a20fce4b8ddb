/*
 * Holds the QR payment activity as a ResultListener; it overrides no listener methods.
 */
package app.payment.ui;

import app.payment.sdk.callback.listener.ResultListener;

public class PaymentAdapter implements ResultListener {

    public final QrPaymentActivity activity;

    public PaymentAdapter(final QrPaymentActivity activity) {
        this.activity = activity;
    }
}
