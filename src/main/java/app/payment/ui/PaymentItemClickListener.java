package app.payment.ui;

import android.view.View;

import app.payment.sdk.callback.listener.ResultListener;

// Written from its callers in this tree for a helper of the eNETS payment SDK (not served).
// A tap on a payment method of the sheet starts that method.
public class PaymentItemClickListener implements ResultListener {

    public final QrPaymentActivity activity;

    public PaymentItemClickListener(final QrPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, int position) {
        if (position >= 0 && activity.paymentItems != null && position < activity.paymentItems.size()) {
            activity.startPayment(activity.paymentItems.get(position).getPaymentServiceId());
        }
    }
}
