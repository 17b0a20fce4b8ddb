/*
 * Single-method callback invoked with the progress button view tapped to make a payment.
 */
package app.ui.callback;

import android.view.View;

public interface OnMakePaymentClickListener {
    void onMakePaymentClick(View progressButton);
}
