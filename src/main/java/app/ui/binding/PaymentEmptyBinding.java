package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of item_payment_empty, the static row shown when a vehicle has no payment to make.
 */
public abstract class PaymentEmptyBinding extends ViewDataBinding {

    public PaymentEmptyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
