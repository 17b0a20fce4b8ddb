package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment2.PaymentViewModel;

/**
 * Base of the binding of item_parking_history: one past parking payment, with its plate number, date and amount.
 */
public abstract class ParkingHistoryBinding extends ViewDataBinding {
    public final TextView amountText;

    public final TextView dateText;

    public final TextView plateText;

    /** The payment shown; set by setPaymentViewModel. */
    public PaymentViewModel paymentViewModel;

    public ParkingHistoryBinding(Object bindingComponent, View root, int localFieldCount, TextView amountText,
            TextView dateText, TextView plateText) {
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.dateText = dateText;
        this.plateText = plateText;
    }

    public abstract void setPaymentViewModel(PaymentViewModel paymentViewModel);
}
